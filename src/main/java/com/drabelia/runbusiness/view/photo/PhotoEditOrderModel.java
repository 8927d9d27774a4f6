/*
 * Provides the network calls of the photo order screen: a batch image upload that yields server
 * file ids, a mileage price quote, the user's shop info and the order save. The upload chain sends
 * every picked file as its own multipart request and unwraps each response. It then gathers the
 * responses into one list and maps that list to ids.
 */
package com.drabelia.runbusiness.view.photo;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.luck.picture.lib.entity.LocalMedia;
import com.drabelia.framework.net.MultipartUtils;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.FileUploadResult;
import com.drabelia.runbusiness.network.entity.MileagePrice;
import com.drabelia.runbusiness.network.entity.SaveOrderPostBody;
import com.drabelia.runbusiness.network.entity.ShopInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoEditOrderModel implements OrderPhotoContract.PhotoOrderModel {
    private Context context;

    public PhotoEditOrderModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<List<String>> uploadImages(List<LocalMedia> files) {
        // flatMap merges uploads as they finish, so the ids follow completion order rather than
        // the order of the files. One failed upload errors the whole chain, and an empty list
        // yields an empty id list.
        return Observable.fromIterable(files)
                .flatMap(localMedia -> uploadMedia(localMedia))
                .compose(Network.check())
                .toList()
                .toObservable()
                .flatMap(fileUploadResults -> passFileIds(fileUploadResults));
    }

    @Override
    public Observable<MileagePrice> getMileagePrice(String lat, String lng, String money, String isPhoto) {
        // Here Network.check() is composed onto the API observable before checkNetwork wraps it,
        // the reverse of the order used in the password model.
        return Network.checkNetwork(context, Network.getApis(context).getMileagePrice(lat, lng, money, isPhoto).compose(Network.check()));
    }

    @Override
    public Observable<ShopInfo> getUserShopInfo() {
        return Network.checkNetwork(context, Network.getApis(context).getUserShopInfo().compose(Network.check()));
    }

    @Override
    public Observable<BaseEntity> saveOrder(SaveOrderPostBody body) {
        return Network.checkNetwork(context, Network.getApis(context).saveOrder(body).compose(Network.checkNullData()));
    }

    private ObservableSource<List<String>> passFileIds(List<FileUploadResult> fileUploadResults) throws Exception {
        return extractFileIds(fileUploadResults);
    }

    private Observable<BaseEntity<FileUploadResult>> uploadMedia(LocalMedia media) throws Exception {
        // Uploads the compressed copy when one was made and otherwise the original path; the
        // multipart part is named "file".
        File file = new File(media.isCompressed() ? media.getCompressPath() : media.getPath());
        return Network.checkNetwork(context, Network.getApis(context).fileUpload(MultipartUtils.createFilePart(file, "file", "multipart/form-data")));
    }

    /**
     * Keeps each result's id in list order; for example, three results give a three-element list
     * that is emitted once.
     */
    private Observable<List<String>> extractFileIds(List<FileUploadResult> fileUploadResults) {
        List<String> fileIds = new ArrayList<>();
        for (FileUploadResult result : fileUploadResults) {
            fileIds.add(result.getId());
        }
        return Observable.just(fileIds);
    }
}
