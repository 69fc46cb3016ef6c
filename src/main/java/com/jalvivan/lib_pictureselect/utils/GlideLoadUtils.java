/*
 * Loads the picture at a Uri into an image view with Glide, whose request follows the lifecycle of
 * the given context.
 */
package com.jalvivan.lib_pictureselect.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures into image views with Glide.
 */
public class GlideLoadUtils {
    public static void load(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
