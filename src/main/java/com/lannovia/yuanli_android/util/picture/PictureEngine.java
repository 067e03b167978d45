/*
 * Glide-backed ImageEngine that PictureSelector calls to draw previews, folder covers and grid
 * thumbnails. The single shared instance comes from create().
 */
package com.lannovia.yuanli_android.util.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector的图片加载引擎（Glide）
 */
public class PictureEngine implements ImageEngine {

    /**
     * Built eagerly and kept for the process. The class keeps no state, so one instance serves
     * every picker.
     */
    private static final PictureEngine instance = new PictureEngine();

    private PictureEngine() {
    }

    public static PictureEngine create() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Full-size load with no resize, so large images decode at Glide's view-based size.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Previews are loaded into the plain image view; the long-image view is not used.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Same request as the plain loadImage, so long images are scaled to fit the ImageView.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap decodes one frame, so a GIF cover shows still. The 180x180 size is
        // center-cropped to fill the square cell.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Without asBitmap, Glide may animate GIFs in the grid. Decoding at 200x200 keeps the
        // memory use of each cell small.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
