// Stand-in for Firebase Storage (a server): files are stored in the app's own files dir.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private final Context context;

    private FirebaseStorage(Context context) {
        this.context = context;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(FirebaseApp.getInstance().getApplicationContext());
    }

    /** "gs://bucket/path" names files/firebase-storage/bucket/path. */
    public StorageReference getReferenceFromUrl(String url) {
        Uri uri = Uri.parse(url);
        File bucket = new File(new File(context.getFilesDir(), "firebase-storage"), String.valueOf(uri.getAuthority()));
        return new StorageReference(uri.getPath() == null ? bucket : new File(bucket, uri.getPath()));
    }
}
