/*
 * Shows one ViewPager page per drawable resource id, each page built from a layout whose ImageView
 * displays that image. Each page is added to the container when it is created and removed when it
 * is destroyed. The inflated page view itself is the key object the pager tracks.
 */
package org.un.sdgsinaction.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.un.sdgsinaction.app.R;

public class ARMapAdapter extends PagerAdapter {

    private Context mContext;
    private int[] mResources;
    private LayoutInflater mLayoutInflater;

    public ARMapAdapter(Context context, int[] resources) {
        super();

        this.mContext = context;
        this.mResources = resources;

        // The inflater is looked up once and reused for every page.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Key objects are the inflated root views, so an identity comparison is enough. The cast
        // assumes the page layout's root is a LinearLayout.
        return view == ((LinearLayout) o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View convertView = mLayoutInflater.inflate(R.layout.ar_map_pager_item, container, false);

        ImageView imageView = convertView.findViewById(R.id.imageView);

        imageView.setImageResource(mResources[position]);

        // The PagerAdapter has to attach the page itself, because the view was inflated with
        // attachToRoot set to false.
        container.addView(convertView);

        return convertView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }
}
