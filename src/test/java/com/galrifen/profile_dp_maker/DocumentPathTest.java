/*
 * Robolectric tests of AndroidUtils.getFilePathFromUri on document URIs. ImageTable answers image
 * queries by id under the MediaStore authority. path() registers an authority as a documents
 * provider and resolves a document URI built from it. The test expects a media document to map to
 * its stored file path, and a prefixed downloads id to give null.
 */
package com.galrifen.profile_dp_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AndroidUtils;

/** File paths of documents that the system picker hands back. */
@RunWith(RobolectricTestRunner.class)
public class DocumentPathTest {
    /** MediaStore's image table with one row per id asked for, its file named after the id. */
    public static class ImageTable extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor's columns are the caller's projection, and addRow throws unless that
            // projection has exactly one column, since each row holds one value.
            MatrixCursor rows = new MatrixCursor(projection);
            // Only a query on the external images table that selects by _id gets a row; any other
            // query gets an empty cursor, so the lookup finds no match.
            if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri) && "_id=?".equals(selection)) {
                rows.addRow(new Object[]{"/pictures/" + args[0] + ".jpg"});
            }
            return rows;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Each call adds one more resolve entry to the shadow package manager, so entries from earlier
     * calls stay registered.
     */
    private static String path(String authority, String id) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = authority;
        // Adds a resolve entry with this authority for the documents provider intent, so the
        // package manager reports a documents provider under that name.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
        return AndroidUtils.getFilePathFromUri(app, DocumentsContract.buildDocumentUri(authority, id));
    }

    @Test
    public void mediaDocumentsAreLookedUpInTheMediaStoreAndPrefixedDownloadIdsDoNotThrow() {
        Robolectric.setupContentProvider(ImageTable.class, MediaStore.AUTHORITY);
        // Id image:42 is expected to be looked up by _id 42, which yields the row value
        // /pictures/42.jpg.
        assertEquals("/pictures/42.jpg", path("com.android.providers.media.documents", "image:42"));
        // Here the part after msf: is not a number; the call has to return null rather than throw.
        assertNull(path("com.android.providers.downloads.documents", "msf:12"));
    }
}
