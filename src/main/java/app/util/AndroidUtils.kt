/*
 * Groups static helpers that share no state: locating a ZIP archive's end record, turning a
 * content or file Uri into a filesystem path, interleaving two strings, extracting a URL's path
 * and query, resolving theme attributes, rounding floats and running a coroutine block without
 * dispatch. The Boolean and throwing theme helpers both build on resolveThemeAttribute, which
 * returns null for an unset attribute. The enclosing abstract class only declares three members
 * for subclasses to implement.
 */
package app.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.InputFilter
import android.util.TypedValue
import com.google.android.gms.internal.ads.q_2
import http.HttpUtil
import java.io.IOException
import java.io.RandomAccessFile
import java.util.zip.ZipException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import okhttp3.HttpUrl

abstract class AndroidUtils {

    abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setActivated(activated: Boolean)

    abstract fun setChecked(checked: Boolean)

    companion object {
        @JvmStatic
        fun areEqual(obj1: Any?, obj2: Any?): Boolean {
            // Identity is checked first, so two nulls are equal and a single null is unequal;
            // otherwise obj1's equals decides.
            return obj1 === obj2 || (obj1 != null && obj1 == obj2)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun findZipEndOfCentralDirectory(randomFile: RandomAccessFile): q_2 {
            // The scan starts at the last position where a minimal record still fits: a 1,000-byte
            // file starts at 978, and a file under 22 bytes is rejected.
            val scanOffset = randomFile.length() - 22 // ECDHEADER.MINIMUM_SIZE
            if (scanOffset < 0) {
                throw ZipException("File too short to be a zip file: " + randomFile.length())
            }

            // Bounds the backward scan to 65536 bytes before the start, floored at 0: a
            // 200,000-byte file scans offsets 199,978 down to 134,442.
            val stopOffset = max(scanOffset - 65536, 0L)
            var offset = scanOffset
            while (true) {
                randomFile.seek(offset)
                // End of central directory signature, stored little-endian
                if (Integer.reverseBytes(randomFile.readInt()).toLong() and 0xffffffffL == 101010256L) {
                    val archive = q_2(0)
                    randomFile.skipBytes(Short.SIZE_BYTES) // DISK_NUMBER
                    randomFile.skipBytes(Short.SIZE_BYTES) // DISK_WITH_STARTING_CENTRAL_DIR
                    randomFile.skipBytes(Short.SIZE_BYTES) // NUM_RECORDS_THISDISK
                    randomFile.skipBytes(Short.SIZE_BYTES) // NUM_RECORDS_TOTAL
                    // After the four 2-byte counts come two little-endian unsigned 32-bit values,
                    // the central directory's size and then its offset, in the order the ZIP
                    // format gives them; the file pointer is left after them.
                    archive.b = Integer.reverseBytes(randomFile.readInt()).toLong() and 0xffffffffL
                    archive.a = Integer.reverseBytes(randomFile.readInt()).toLong() and 0xffffffffL
                    return archive
                }
                // Each step moves back one byte; stopOffset itself is still checked before the
                // loop ends and the exception follows.
                offset--
                if (offset < stopOffset) {
                    break
                }
            }
            throw ZipException("End Of Central Directory signature not found")
        }

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun Cursor.getColumnIndexSafe(columnName: String): Int {
            // A name missing as given is retried wrapped in backticks, and getColumnIndexOrThrow
            // raises IllegalArgumentException if that also fails.
            var columnIndex = getColumnIndex(columnName)
            if (columnIndex < 0) {
                columnIndex = getColumnIndexOrThrow("`$columnName`")
            }
            return columnIndex
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getFilePathFromUri(context: Context, uri: Uri): String? {
            var uri = uri
            var selection: String? = null
            var selectionArgs: Array<String>? = null
            // Uri是 DocumentProvider
            if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(
                    context.applicationContext,
                    uri
                )
            ) {
                // ExternalStorageProvider
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // An id like "primary:Download/a.txt" becomes the storage root plus
                    // "/Download/a.txt"; another volume's id names its folder under /storage.
                    val split = docId.split(":").dropLastWhile { it.isEmpty() }
                    val root = if ("primary".equals(split[0], ignoreCase = true)) {
                        "${Environment.getExternalStorageDirectory()}"
                    } else "/storage/${split[0]}"
                    return "$root/${split[1]}"
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri)
                    // An id with a prefix, such as "msf:12", is no downloads row, so the document
                    // itself is queried.
                    id.toLongOrNull()?.let {
                        uri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), it
                        )
                    }
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // A media id like image:42 switches to the external images table and selects
                    // _id 42.
                    val split = docId.split(":").dropLastWhile { it.isEmpty() }
                    val type = split[0]
                    if ("image" == type) uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    selection = "_id=?"
                    selectionArgs = arrayOf(split[1])
                }
            }
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                val projection = arrayOf(
                    "_data"
                )
                // Any exception from the query, including a missing _data column, is swallowed and
                // yields null, as does an empty cursor.
                try {
                    context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                        ?.use { cursor ->
                            val columnIndex = cursor.getColumnIndexOrThrow("_data")
                            if (cursor.moveToFirst()) {
                                return cursor.getString(columnIndex)
                            }
                        }
                } catch (ignored: Exception) {
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }
            return null
        }

        @JvmStatic
        fun interleave(stringA: String, stringB: String): String {
            // stringA must be as long as stringB or one character longer; "ace" and "bd" give
            // "abcde", with stringA's last character appended alone.
            val delta = stringA.length - stringB.length
            if (delta < 0 || delta > 1) {
                // The length difference is invalid, so we can't interleave
                throw IllegalArgumentException("Invalid input received")
            }
            return buildString(stringA.length + stringB.length) {
                for (i in 0 until stringA.length) {
                    append(stringA[i])
                    if (stringB.length > i) append(stringB[i])
                }
            }
        }

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun getRequestPathAndQuery(url: HttpUrl): String {
            // The first slash searched for lies after the scheme's "://" and begins the path: a
            // URL with path /a/b, query x=1 and a fragment yields "/a/b?x=1".
            val start = url.toString().indexOf('/', url.scheme().length + ":".length + "//".length)
            val end = HttpUtil.delimiterOffset(start, url.toString(), url.toString().length, "?#")
            // The substring stops at the first '?' or '#', so a fragment is dropped and the query
            // from encodedQuery() is added back.
            val pathAndQueryString = url.toString().substring(start, end)
            val queryString = url.encodedQuery()
            return if (queryString != null) "$pathAndQueryString?$queryString" else pathAndQueryString
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, resId: Int): TypedValue? {
            val typedValue = TypedValue()
            // resolveRefs is true, so references are followed to the final value; null means the
            // theme does not define the attribute.
            return if (context.theme.resolveAttribute(resId, typedValue, true)) typedValue else null
        }

        @JvmStatic
        fun resolveThemeBoolean(
            context: Context,
            resId: Int,
            defaultValue: Boolean
        ): Boolean {
            val typedValue = resolveThemeAttribute(context, resId)
            // The default also applies when the attribute resolves to a non-boolean type.
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) typedValue.data != 0 else defaultValue
        }

        @JvmStatic
        fun resolveThemeAttributeOrThrow(
            context: Context,
            resId: Int, name: String
        ): TypedValue {
            val attr = resolveThemeAttribute(context, resId)
            // The message names the caller-supplied name and the attribute's resource name.
            return attr ?: throw IllegalArgumentException(
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    name, context.resources.getResourceName(resId)
                )
            )
        }

        @JvmStatic
        fun roundToInt(x: Float): Int {
            // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2, and it clamps
            // infinities to the Int range; NaN, which it would turn into 0, is rejected with
            // IllegalArgumentException.
            require(!x.isNaN()) { "Cannot round NaN value." }
            return Math.round(x)
        }

        @JvmStatic
        fun runUndispatched(
            coroutine: kotlinx.coroutines.internal.t_2,
            receiver: kotlinx.coroutines.internal.t_2,
            block: (Any?, Any?) -> Any?
        ): Any? {
            // Runs block on the current thread with receiver and coroutine, catching any throwable
            // into a t_2 value instead of throwing it; a suspended block returns
            // COROUTINE_SUSPENDED at once.
            val result = try {
                block(receiver, coroutine)
            } catch (e: Throwable) {
                kotlinx.coroutines.t_2(e, false)
            }
            if (result !== COROUTINE_SUSPENDED) {
                // Otherwise coroutine.M takes the result: when it returns e0_2.e,
                // COROUTINE_SUSPENDED is returned, a t_2 state has its a field thrown, and any
                // other state passes through e0_2.C.
                val state = coroutine.M(result)
                if (state !== kotlinx.coroutines.e0_2.e) {
                    if (state is kotlinx.coroutines.t_2) throw state.a
                    return kotlinx.coroutines.e0_2.C(state)
                }
            }
            return COROUTINE_SUSPENDED
        }
    }
}
