// Stand-in for nguyenhoanglam ImagePicker's screen: lists the device's images (MediaStore) and returns the
// checked ones under "ImagePickerImages". Needs a manifest entry.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;

public class ImagePickerActivity extends Activity {
    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        int maxSize = in.getIntExtra("maxSize", Integer.MAX_VALUE);
        boolean multiple = in.getBooleanExtra("multipleMode", true);
        ArrayList<String> names = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                names.add(c.getString(0));
                paths.add(c.getString(1));
            }
        }
        TextView title = new TextView(this);
        title.setText(in.getStringExtra("imageTitle"));
        title.setTextColor(Color.WHITE);
        title.setPadding(32, 32, 32, 32);
        String color = in.getStringExtra("toolbarColor");
        if (color != null) title.setBackgroundColor(Color.parseColor(color));
        ListView list = new ListView(this);
        list.setChoiceMode(multiple ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, multiple ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, names));
        ArrayList<Image> selected = in.getParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES);
        if (selected != null) {
            for (Image image : selected) {
                int i = paths.indexOf(image.getPath());
                if (i >= 0) list.setItemChecked(i, true);
            }
        }
        // Past maxSize the tapped row is silently unchecked again; the library shows a limit
        // message instead.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > maxSize) list.setItemChecked(position, false);
        });
        Button done = new Button(this);
        String doneTitle = in.getStringExtra("doneTitle");
        done.setText(doneTitle != null ? doneTitle : getString(android.R.string.ok));
        done.setOnClickListener(v -> {
            ArrayList<Image> images = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                if (list.isItemChecked(i)) images.add(new Image(paths.get(i)));
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES, images));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }
}
