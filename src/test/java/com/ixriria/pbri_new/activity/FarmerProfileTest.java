/*
 * Tests the farmer profile header: it must show the stored name and mobile, and a photo handed
 * back as a picker result must be uploaded, which ends in a success toast and a stored profile
 * path. The test host has no media store, so setUp registers MediaStoreProvider under the "media"
 * authority. In that provider, an insert creates an empty cache file and a query returns the
 * file's path in a "_data" column. The picked photo is delivered by calling onActivityResult
 * directly.
 */
package com.ixriria.pbri_new.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.storage.FarmDataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** The farmer's profile header: name, mobile and the photo picked from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class FarmerProfileTest {
    StubServer server;
    Application app = RuntimeEnvironment.getApplication();
    FarmDataStore store = new FarmDataStore(app);

    /** The device's media store, which the host lacks: one image file per insert, with its path as "_data". */
    public static final class MediaStoreProvider extends ContentProvider {
        /**
         * Maps a content URI to a cache file by its last path segment, so openFile and query calls
         * on the URI that insert returned all reach the same file.
         */
        File file(Uri uri) {
            return new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment() + ".jpg");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert returns the same URI ending in 1. createNewFile leaves an existing file
            // untouched, so later inserts reuse the first file.
            Uri image = Uri.withAppendedPath(uri, "1");
            try {
                file(image).createNewFile();
            } catch (java.io.IOException e) {
                // insert cannot throw a checked IOException, so the failure is rethrown unchecked.
                throw new java.io.UncheckedIOException(e);
            }
            return image;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // parseMode turns a mode string such as "r" or "w" into descriptor flags. Opening a
            // missing file for reading throws FileNotFoundException.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Whatever projection is asked for, the cursor has the single _data column holding the
            // file's path, so a caller can resolve an image URI to a file path.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            cursor.addRow(new Object[] {file(uri).getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row updated without storing anything.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    @Before
    public void setUp() {
        server = StubBackend.start();
        // Farmer 1 is signed in before any activity is built.
        StubBackend.signInFarmer("1");
        // "media" is the authority of MediaStore content URIs, so resolver calls on such URIs are
        // routed to this provider.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsFarmerAndUploadsPickedPhoto() throws Exception {
        store.setFarmerName("Ramesh Kumar");
        store.setFarmerMobile("9876500001");
        FarmerProfile profile = Robolectric.buildActivity(FarmerProfile.class).setup().get();
        assertEquals("Ramesh Kumar", ((TextView) profile.findViewById(R.id.txtName)).getText().toString());
        assertEquals("9876500001", ((TextView) profile.findViewById(R.id.txtPhoneNumber)).getText().toString());

        // A blank 1024 by 768 image, written as PNG into the cache directory, is the picked photo.
        File photo = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1024, 768, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Clears earlier toasts, so the wait below ends only on a toast raised after this result.
        ShadowToast.reset();
        // Delivers a file URI the way an activity result arrives, with request code 1 and
        // RESULT_OK.
        profile.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        StubBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Profile pic updated", ShadowToast.getTextOfLatestToast());
        // The upload must have left a non-empty profile path in the store.
        assertNotEquals("", store.getProfilePath());
    }
}
