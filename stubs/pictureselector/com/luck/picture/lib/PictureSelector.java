/*
 * Stand-in for the picture selector (com.luck.picture.lib, the 2.x API), which no registry here
 * serves. Written from the app's calls: in place of the library's own album, forResult opens the
 * system's pick screen (ACTION_GET_CONTENT) with its camera (ACTION_IMAGE_CAPTURE) offered beside
 * it, and obtainMultipleResult turns the pictures that come back into LocalMedia, each copied into
 * the app's cache and, when compression was asked for, saved again as a smaller JPEG. It picks
 * pictures only, as the app asks for. The system's screens have their own look and make no crop,
 * so the style, preview, zoom, GIF and crop options change nothing.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** A compressed picture's longer side is at most this many pixels. */
    private static final int COMPRESSED_SIDE = 1280;

    /** The selection whose result is awaited: the system's screens hand back only the chosen pictures. */
    private static PictureSelector pending;

    private Activity activity;
    private Fragment fragment;
    private final Context context;
    private int chooseMode;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean camera;
    private boolean compress;
    private int minimumCompressSize;
    private PictureWindowAnimationStyle animationStyle;
    private Uri captureUri;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        context = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        PictureSelector selector = new PictureSelector(fragment.requireActivity());
        selector.fragment = fragment;
        return selector;
    }

    public PictureSelector openGallery(int chooseMode) {
        this.chooseMode = chooseMode;
        return this;
    }

    /**
     * The system's pick screen doesn't know this limit, so extra pictures are dropped afterwards
     * in obtainMultipleResult, unlike the library's album, which stops the user from picking more.
     */
    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelector isCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    /**
     * The compressed file here comes from this stub's own downscale to a JPEG, not from the
     * library's compression engine, so its size and quality differ.
     */
    public PictureSelector compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Pictures smaller than this many KB are kept as they are in place of a compressed copy. */
    public PictureSelector minimumCompressSize(int minimumCompressSize) {
        this.minimumCompressSize = minimumCompressSize;
        return this;
    }

    public PictureSelector setPictureWindowAnimationStyle(PictureWindowAnimationStyle animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    /**
     * The engine is dropped in this stub, unlike the library, whose album loads its thumbnails and
     * previews through it.
     */
    public PictureSelector loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelector isWeChatStyle(boolean weChatStyle) {
        return this;
    }

    public PictureSelector setPictureStyle(PictureParameterStyle style) {
        return this;
    }

    public PictureSelector setPictureCropStyle(PictureCropParameterStyle style) {
        return this;
    }

    /**
     * The minimum is ignored here, so a single picture can come back, unlike the library's album,
     * which won't confirm fewer than it.
     */
    public PictureSelector minSelectNum(int minSelectNum) {
        return this;
    }

    /**
     * Ignored here, unlike the library, where it sets how many columns the album grid has.
     */
    public PictureSelector imageSpanCount(int spanCount) {
        return this;
    }

    /**
     * Ignored here, unlike the library, where it lets the album be confirmed with nothing picked.
     */
    public PictureSelector isReturnEmpty(boolean returnEmpty) {
        return this;
    }

    /**
     * Ignored here, unlike the library, where it fixes the orientation of the album screen.
     */
    public PictureSelector setRequestedOrientation(int orientation) {
        return this;
    }

    public PictureSelector previewImage(boolean preview) {
        return this;
    }

    public PictureSelector enablePreviewAudio(boolean preview) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean zoom) {
        return this;
    }

    public PictureSelector enableCrop(boolean crop) {
        return this;
    }

    /** Compression is always done at once, when the result is read. */
    public PictureSelector synOrAsy(boolean synchronous) {
        return this;
    }

    public PictureSelector isGif(boolean gif) {
        return this;
    }

    public PictureSelector freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelector scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelector circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelector showCropFrame(boolean show) {
        return this;
    }

    public PictureSelector showCropGrid(boolean show) {
        return this;
    }

    public PictureSelector cutOutQuality(int quality) {
        return this;
    }

    /** Opens the pick screen; the activity or fragment gets the pictures in onActivityResult with this code. */
    public void forResult(int requestCode) {
        if (pending != null && pending.captureUri != null) {
            // A camera entry from a selection that was given up holds no picture.
            context.getContentResolver().delete(pending.captureUri, null, null);
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (camera) {
            captureUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        }
        pending = this;
        if (fragment != null) {
            fragment.startActivityForResult(chooser, requestCode);
        } else {
            activity.startActivityForResult(chooser, requestCode);
        }
        if (animationStyle != null) {
            activity.overridePendingTransition(animationStyle.activityEnterAnimation, 0);
        }
        // The result is read through the application context; the screen is not held.
        activity = null;
        fragment = null;
    }

    /** The chosen pictures (at most maxSelectNum), or the camera's, from the result of forResult. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelector selection = pending;
        pending = null;
        List<LocalMedia> result = new ArrayList<>();
        if (selection == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (uris.isEmpty() && data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (selection.captureUri != null) {
            if (uris.isEmpty()) {
                // The camera hands back no data: its picture is in the entry it was given.
                uris.add(selection.captureUri);
            } else if (!uris.contains(selection.captureUri)) {
                selection.context.getContentResolver().delete(selection.captureUri, null, null);
            }
        }
        for (Uri uri : uris.subList(0, Math.min(uris.size(), selection.maxSelectNum))) {
            try {
                result.add(selection.copy(uri));
            } catch (IOException e) {
                // A picture that can't be read is left out.
                e.printStackTrace();
            }
        }
        return result;
    }

    private LocalMedia copy(Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String mimeType = resolver.getType(uri);
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File dir = PictureFileUtils.cacheDir(context, chooseMode);
        File file = File.createTempFile("picture_", extension == null ? null : "." + extension, dir);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        String compressPath = null;
        if (compress) {
            compressPath = file.length() < minimumCompressSize * 1024L ? file.getPath() : compressed(file, dir);
        }
        return new LocalMedia(file.getPath(), mimeType, chooseMode, compressPath);
    }

    /** A JPEG of the picture, scaled down to COMPRESSED_SIDE and turned upright. */
    private static String compressed(File file, File dir) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > COMPRESSED_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file.getPath();
        }
        int orientation = new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File out = File.createTempFile("compressed_", ".jpg", dir);
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out.getPath();
    }
}
