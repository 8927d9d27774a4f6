/*
 * Extends the manual order flow with pictures. bindForm binds the photo layout and a grid of
 * chosen images, the picker adds its results to the adapter's list, and submit uploads that list
 * first. The presenter answers through showUploadResult, and only then is the order saved with the
 * returned file ids. A successful save runs the manual form's reset and also empties the picture
 * list. Address tagging, fee lookups and shop info all come from ManualFragment, and this subclass
 * gets its own address tag from its class name.
 */
package com.drabelia.runbusiness.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.runbusiness.BaseDeliverBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.utils.GlideEngine;
import com.drabelia.runbusiness.view.adapter.FullyGridLayoutManager;
import com.drabelia.runbusiness.view.adapter.SelectedMediaAdapter;
import com.drabelia.runbusiness.view.manual.ManualFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

/**
 * 拍照下单：拍下或选出订单的图片，提交时逐张上传，订单带上图片。收货地址、配送费与提交同手动下单
 */
public class PhotoFragment extends ManualFragment {

    private SelectedMediaAdapter adapter;

    public static PhotoFragment newInstance() {
        return new PhotoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_edit_order;
    }

    @Override
    protected PhotoViewModel bindForm(View view) {
        BaseDeliverBinding binding = DataBindingUtil.bind(view);
        // The one-argument constructor marks the order as a photo order (isPhoto is 1).
        PhotoViewModel photo = new PhotoViewModel(presenter);
        binding.setViewModel(photo);
        // The adapter gets choosePictures as its callback, so adding from the grid opens the same
        // picker as the picture row does.
        adapter = new SelectedMediaAdapter(requireContext(), this::choosePictures);
        binding.recycler.setLayoutManager(new FullyGridLayoutManager(requireContext(), 3));
        binding.recycler.setAdapter(adapter);
        binding.rlPic.setOnClickListener(v -> choosePictures());
        // This reuses ManualFragment's address and submit wiring; its submit listener dispatches
        // to the override below.
        bindActions(binding.tvUsedAddress, binding.rlDeliverAddressContent, binding.tvSubmit);
        return photo;
    }

    private void choosePictures() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are taken, so a cancelled pick leaves the list alone. New
        // picks are appended, which means choosing twice keeps the first batch as well.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            adapter.getMediaList().addAll(PictureSelector.obtainMultipleResult(data));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 先上传图片，上传成功后再提交订单
     */
    @Override
    protected void submit() {
        // The adapter's own list is handed over, and nothing is saved until showUploadResult
        // reports success.
        presenter.uploadImages(adapter.getMediaList());
    }

    @Override
    public void showUploadResult(boolean success, List<String> fileIds, String message) {
        if (success) {
            // The fileIds returned by the upload become order_picture in the post body.
            presenter.saveOrder(viewModel.toPostBody(fileIds));
        } else {
            ToastUtils.showShort(requireContext(), message);
        }
    }

    @Override
    public void onSaveOrderResult(boolean success, String message) {
        // The parent shows the toast, clears the form and posts the reload. Pictures are cleared
        // only on success, so a failed save keeps them for a retry.
        super.onSaveOrderResult(success, message);
        if (success) {
            adapter.clear();
        }
    }
}
