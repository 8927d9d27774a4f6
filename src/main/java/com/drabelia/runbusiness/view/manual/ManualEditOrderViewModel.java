/*
 * A PhotoViewModel for the manual order form, built so that its orders are marked as not being
 * photo orders.
 */
package com.drabelia.runbusiness.view.manual;

import com.drabelia.runbusiness.view.photo.OrderPhotoContract;
import com.drabelia.runbusiness.view.photo.PhotoViewModel;

/**
 * 手动下单的表单，与拍照下单相同，只是没有图片
 */
public class ManualEditOrderViewModel extends PhotoViewModel {

    public ManualEditOrderViewModel(OrderPhotoContract.PhotoOrderPresenter presenter) {
        // The 0 goes both into the fee request and into the saved order's is_photo.
        super(presenter, 0);
    }
}
