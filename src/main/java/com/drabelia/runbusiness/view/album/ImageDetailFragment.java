package com.drabelia.runbusiness.view.album;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drabelia.framework.fragment.BaseFragment;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.databinding.ImageDetailFragmentBinding;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 显示大的 ImageView 的 Fragment
 */
public class ImageDetailFragment extends BaseFragment {
    /**
     * Read from the "url" argument that newInstance sets; it is null when the fragment has no
     * arguments.
     */
    private String imageUrl;
    private ImageDetailFragmentBinding binding;
    private PhotoViewAttacher photoViewAttacher;

    private void onPhotoTap(View view, float x, float y) {
        // This closes the whole activity, not just this page, so a tap on any page leaves the
        // viewer.
        getActivity().finish();
    }

    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    protected void loadData() {
        photoViewAttacher.setOnPhotoTapListener(this::onPhotoTap);
        // Returning true marks the long press as consumed, so nothing else acts on it.
        photoViewAttacher.setOnLongClickListener(v -> {
            return true;
        });
    }

    @Override
    protected void initListener() {
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    protected void initView(View view) {
        binding = DataBindingUtil.bind(view);
    }



    @Override
    protected void initData() {
        // The attacher wraps binding.image, so initView must have set binding before this runs.
        photoViewAttacher = new PhotoViewAttacher(binding.image);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any URL that begins with http, https included, takes the bitmap path; anything else is
        // treated as a local file.
        if (imageUrl.startsWith("http") || imageUrl.startsWith("https")) {
            Glide.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding.image.setImageBitmap(resource);
                    // After a new bitmap the attacher recomputes its matrix for the new drawable;
                    // without this, zoom and bounds would still follow the old image.
                    photoViewAttacher.update();
                    binding.loading.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    binding.loading.setVisibility(View.GONE);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    binding.loading.setVisibility(View.VISIBLE);
                }
            });
        } else {
            if (imageUrl.startsWith("file://")) {
                Glide.with(this).load(imageUrl).into(binding.image);
            } else {
                Glide.with(this).load("file://" + imageUrl).into(binding.image);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_detail_fragment;
    }
}
