/*
 * Renders a paged list of orders that all share one status, choosing each row's layout from that
 * status string rather than from the order itself. onCreateViewHolder and onBindViewHolder switch
 * on the same status field, so setStatus must run before the first row is created. The footer view
 * type from the base adapter gets its own holder. Each holder fills its data-binding layout from
 * an OrderInfo, hides empty address and remark rows, and builds the price text. It also sets up a
 * horizontal picture strip that opens a pager on tap. Row taps go out through
 * OnOrderItemClickListener, which gets the order looked up by the row's current position.
 */
package com.drabelia.runbusiness.view.orderlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.drabelia.framework.utils.DateUtils;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;
import com.drabelia.runbusiness.ItemNoMoreBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.databinding.ItemCancelOrderBinding;
import com.drabelia.runbusiness.databinding.ItemCommonOrderBinding;
import com.drabelia.runbusiness.databinding.ItemNewOrderBinding;
import com.drabelia.runbusiness.network.entity.OrderInfo;
import com.drabelia.runbusiness.view.album.ImageGridAdapter;
import com.drabelia.runbusiness.view.album.ImagePagerActivity;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表的Adapter，根据传入的status不同绑定不同的数据层，因此需要传入status的值
 */
public class OrderListAdapter extends LoadMoreSwipeRefreshNoMoreDataLayout.LoadMoreAdapter<OrderInfo, RecyclerView.ViewHolder> {

    /**
     * Status code shared by every non-footer row. It picks both the holder class created and the
     * cast used in onBindViewHolder, so the two switches must agree. A null value makes either
     * switch throw NullPointerException.
     */
    private String status;

    /**
     * May be null. Every click method checks it before calling out, so taps do nothing until
     * setItemClickListener runs.
     */
    private OnOrderItemClickListener itemClickListener;

    /**
     * Context and data go straight to the base adapter. getData(), getInflater(), getContext() and
     * the paging calls used by the fragment come from there.
     */
    public OrderListAdapter(Context context, List<OrderInfo> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is told apart by view type, not by status, so it is checked first. Every
        // other holder was created by onCreateViewHolder from the same status, which is what makes
        // the casts below match.
        final int type = getItemViewType(position);
        // 没有更多数据的条目
        if (TYPE_FOOTER == type) {
            ((NoMoreViewHolder)holder).bind();
        } else {

            switch (status) {
                case "0":
                    ((NewOrderViewHolder)holder).bind(getData().get(position));

                    break;


                // Statuses "30", "40" and "50" share CommonOrderViewHolder and its timer row, and
                // the three cases bind the same way.
                case "30":
                    ((CommonOrderViewHolder)holder).bind(getData().get(position));

                    break;

                case "40":
                    ((CommonOrderViewHolder)holder).bind(getData().get(position));

                    break;

                case "50":
                    ((CommonOrderViewHolder)holder).bind(getData().get(position));


                    break;


                // Both of these statuses share the cancel layout. CancelOrderViewHolder picks its
                // label text from the order's own status.
                case "60":
                case "99":
                    ((CancelOrderViewHolder)holder).bind(getData().get(position));

                    break;


                default:
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 没有更多数据的条目
        if (TYPE_FOOTER == viewType) {
            return new NoMoreViewHolder(getInflater().inflate(R.layout.item_no_more, parent, false));
        } else {
            switch (status) {

                case "30":
                    return new CommonOrderViewHolder(getInflater().inflate(R.layout.item_common_order, parent, false));


                case "40":
                    return new CommonOrderViewHolder(getInflater().inflate(R.layout.item_common_order, parent, false));

                case "50":
                    return new CommonOrderViewHolder(getInflater().inflate(R.layout.item_common_order, parent, false));


                case "60":
                case "99":
                    return new CancelOrderViewHolder(getInflater().inflate(R.layout.item_cancel_order, parent, false));


                // "0" falls through to default, so it and any status not listed above get the
                // new-order layout.
                case "0":

                default:
                    return new NewOrderViewHolder(getInflater().inflate(R.layout.item_new_order, parent, false));
            }
        }
    }

    public void setItemClickListener(OnOrderItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the value. No notify call follows, so rows already created keep their holder
     * type.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * NoMoreViewHolder
     * 没有更多数据的ViewHolder
     */
    public class NoMoreViewHolder extends RecyclerView.ViewHolder {

        private ItemNoMoreBinding binding;


        public NoMoreViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * The footer shows its layout as inflated; there is no per-row data to set.
         */
        public void bind() {

        }
    }


    /**
     * 状态为0的订单的ViewHolder
     */

    public class NewOrderViewHolder extends RecyclerView.ViewHolder {
        private ItemNewOrderBinding binding;
        /**
         * Replaced on every bind where is_photo is 1. When it isn't, the old adapter stays
         * attached but the strip is hidden.
         */
        private ImageGridAdapter pictureAdapter;


        /**
         * DataBindingUtil.bind attaches the binding to the inflated row once, and bind() reuses it
         * for each order the holder is recycled to.
         */
        public NewOrderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(final OrderInfo entity) {
            binding.setOrderInfo(entity);
            // setClick(this) lets the layout call onDetailClick and onTipClick on this holder.
            binding.setClick(this);


            // The distance icon and the destination row are shown or hidden together, both keyed
            // on StringUtils.isEmpty of the destination address.
            binding.distanceIcon.setVisibility(StringUtils.isEmpty(entity.getDestination_address()) ? View.GONE : View.VISIBLE);
            binding.destinationLayout.setVisibility(StringUtils.isEmpty(entity.getDestination_address()) ? View.GONE : View.VISIBLE);

            // Zero tip is judged by number here: "0", "0.0" and "0.00" all parse to 0.0f and show
            // the price alone. Price "12" with tip "3" shows "12", then the plus string, then "3".
            // A tip that is not a number makes Float.valueOf throw NumberFormatException.
            if (StringUtils.isEmpty(entity.getTip()) || Float.valueOf(entity.getTip()).equals(0.0f)) {
                binding.moneyText.setText(entity.getShop_price());
            } else {
                binding.moneyText.setText(entity.getShop_price() + getContext().getString(R.string.plus) + entity.getTip());
            }

            binding.remarkText.setVisibility(StringUtils.isEmpty(entity.getRemark()) ? View.GONE : View.VISIBLE);
            // Only an is_photo value of exactly 1 shows the picture strip.
            binding.picList.setVisibility(entity.getIs_photo() == 1 ? View.VISIBLE : View.GONE);

            // Shop name and order address are joined with a full-width comma.
            binding.shopAddressText.setText(entity.getShop_name() + "，" + entity.getOrder_address());


            // A fresh horizontal layout manager and animator are set on each bind because the
            // holder is reused for other orders. Change animations are off, so picture updates
            // redraw without DefaultItemAnimator's cross-fade.
            if (entity.getIs_photo() == 1) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.picList.setLayoutManager(layoutManager);
                SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
                itemAnimator.setSupportsChangeAnimations(false);
                binding.picList.setItemAnimator(itemAnimator);

                pictureAdapter = new ImageGridAdapter(getContext(), entity.getOrder_picture_url());
                binding.picList.setAdapter(pictureAdapter);

                // The lambda captures this bind's entity, so a tap opens that order's pictures at
                // the tapped index.
                pictureAdapter.setOnItemClickListener((pictureView, item, position) -> NewOrderViewHolder.this.onPictureClick(entity, pictureView, item, position));
            }

        }

        /**
         * The order is fetched with getLayoutPosition at tap time rather than captured in bind, so
         * it follows the row's current place in the data.
         */
        public void onDetailClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onDetailClick(getData().get(getLayoutPosition()));
            }
        }

        public void onTipClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onTipClick(getData().get(getLayoutPosition()));
            }

        }
        /**
         * The picture list must be an ArrayList at run time, or the cast throws
         * ClassCastException. The pager opens at the tapped position.
         */
        private void onPictureClick(OrderInfo info, View itemView, String item, int position) {
            getContext().startActivity(ImagePagerActivity.createIndexedImageListIntent(getContext(), (ArrayList<String>) info.getOrder_picture_url(), position));
        }

    }

    /**
     *  状态为30、40、50的订单，带接单计时
     */

    public class CommonOrderViewHolder extends RecyclerView.ViewHolder {
        private ItemCommonOrderBinding binding;
        private ImageGridAdapter pictureAdapter;


        public CommonOrderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Turns whole seconds into HH:MM:SS with two-digit zero padding. For 3725, hour is 1,
         * minute is (3725 % 3600) / 60 = 2 and second is 5, giving "01:02:05". Hours never wrap,
         * so 100 hours prints "100:00:00".
         */
        private String format(long seconds) {
            long hour = seconds / 3600;
            String hh = hour > 9 ? hour + "" : "0" + hour;
            long minute = (seconds % 3600) / 60;
            String mm = minute > 9 ? minute + "" : "0" + minute;
            long second = (seconds % 3600) % 60;
            String ss = second > 9 ? second + "" : "0" + second;
            return hh + ":" + mm + ":" + ss;
        }

        /**
         * 图片点击事件
         */
        private void onPictureClick(OrderInfo info, View itemView, String item, int position) {
            getContext().startActivity(ImagePagerActivity
                    .createIndexedImageListIntent(getContext(), (ArrayList<String>) info.getOrder_picture_url(), position));
        }






        @SuppressLint("SetTextI18n")
        public void bind(final OrderInfo entity) {

            binding.setOrderInfo(entity);
            // setClickHandler(this) routes layout taps to onDetailClick and onCallClick on this
            // holder.
            binding.setClickHandler(this);

            binding.distanceIcon.setVisibility(StringUtils.isEmpty(entity.getDestination_address()) ? View.GONE : View.VISIBLE);
            binding.destinationAddressLayout.setVisibility(StringUtils.isEmpty(entity.getDestination_address()) ? View.GONE : View.VISIBLE);

            // Here only the exact text "0.00" counts as no tip. Other zero text such as "0" is
            // appended like a real tip.
            if (StringUtils.isEmpty(entity.getTip()) || "0.00".equals(entity.getTip())) {
                binding.moneyText.setText(entity.getShop_price());
            } else {
                binding.moneyText.setText(entity.getShop_price() + getContext().getString(R.string.plus) + entity.getTip());
            }

            binding.remarkText.setVisibility(StringUtils.isEmpty(entity.getRemark()) ? View.GONE : View.VISIBLE);
            binding.picRecyclerView.setVisibility(entity.getIs_photo() == 1 ? View.VISIBLE : View.GONE);

            binding.shopAddressText.setText(entity.getShop_name() + "，" + entity.getOrder_address());

            if (entity.getIs_photo() == 1) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.picRecyclerView.setLayoutManager(layoutManager);
                SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
                itemAnimator.setSupportsChangeAnimations(false);
                binding.picRecyclerView.setItemAnimator(itemAnimator);

                pictureAdapter = new ImageGridAdapter(getContext(), entity.getOrder_picture_url());
                binding.picRecyclerView.setAdapter(pictureAdapter);

                pictureAdapter.setOnItemClickListener((pictureView, item, position) -> onPictureClick(entity, pictureView, item, position));
            }

            // Stopped first because a recycled holder may still be running the previous order's
            // timer, and the status "20" branch below must leave it stopped.
            binding.chronometer.stop();
            // Each tick replaces the chronometer's own text with the seconds elapsed since base,
            // in the HH:MM:SS form from format().
            binding.chronometer.setOnChronometerTickListener(chronometer -> {
                chronometer.setText(format((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000));
            });

            if ("20".equals(entity.getStatus())) {
                // INVISIBLE rather than GONE keeps the space of the timer and its icon, so the row
                // layout stays the same for status "20".
                binding.chronometer.setVisibility(View.INVISIBLE);
                binding.timerIcon.setVisibility(View.INVISIBLE);

            } else {
                binding.chronometer.setVisibility(View.VISIBLE);
                binding.timerIcon.setVisibility(View.VISIBLE);

                // Moves the accept time from the wall clock onto the elapsedRealtime clock the
                // chronometer uses: base = elapsedRealtime + (acceptAt − now). For an order
                // accepted 90 s ago, base is elapsedRealtime − 90000, so the first tick shows
                // "00:01:30". The result of DateUtils.parse is used as epoch milliseconds.
                binding.chronometer.setBase(SystemClock.elapsedRealtime() + (DateUtils.parse(entity.getAccept_at(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()));

                binding.chronometer.start();
            }


        }

        /**
         * Same position lookup as the other holders. This layout offers a call action instead of
         * the tip action.
         */
        public void onDetailClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onDetailClick(getData().get(getLayoutPosition()));
            }
        }

        public void onCallClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onCallClick(getData().get(getLayoutPosition()));
            }
        }
    }

    /**
     * 已取消、已完成
     */

    public class CancelOrderViewHolder extends RecyclerView.ViewHolder {
        private ItemCancelOrderBinding binding;
        private ImageGridAdapter pictureAdapter;


        public CancelOrderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Set once here rather than in bind, because the handler is the holder itself and does
            // not change between orders.
            binding.setClickHandler(this);
        }

        /**
         * 图片点击事件
         */
        private void onPictureClick(OrderInfo info, View itemView, String item, int position) {
            getContext().startActivity(ImagePagerActivity
                    .createIndexedImageListIntent(getContext(), (ArrayList<String>) info.getOrder_picture_url(), position));
        }

        public void bind(final OrderInfo entity) {

            binding.setOrderInfo(entity);
            // Binds now, so the price text set below is not overwritten by a later binding pass.
            binding.executePendingBindings();

            // "60" shows the first label. Any other status reaching this holder, which from
            // onBindViewHolder can only be "99", shows the second.
            binding.cancelText.setText("60".equals(entity.getStatus()) ? "已完成" : "已销单");

            binding.distanceIcon.setVisibility(StringUtils.isEmpty(entity.getDestination_address()) ? View.GONE : View.VISIBLE);
            binding.destinationAddressLayout.setVisibility(StringUtils.isEmpty(entity.getDestination_address()) ? View.GONE : View.VISIBLE);


            if (StringUtils.isEmpty(entity.getTip()) || "0.00".equals(entity.getTip())) {
                binding.moneyText.setText(entity.getShop_price());
            } else {
                binding.moneyText.setText(entity.getShop_price() + getContext().getString(R.string.plus) + entity.getTip());
            }

            binding.remarkText.setVisibility(StringUtils.isEmpty(entity.getRemark()) ? View.GONE : View.VISIBLE);
            // Unlike the other holders, the strip here also needs a non-null, non-empty picture
            // list to show.
            binding.picRecyclerView.setVisibility(entity.getIs_photo() == 1&&entity.getOrder_picture_url()!=null&&entity.getOrder_picture_url().size()>0 ? View.VISIBLE : View.GONE);

            binding.shopAddressText.setText(entity.getShop_name() + "，" + entity.getOrder_address());

            // The picture adapter is still built whenever is_photo is 1, even if the strip stayed
            // hidden above.
            if (entity.getIs_photo() == 1) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.picRecyclerView.setLayoutManager(layoutManager);
                SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
                itemAnimator.setSupportsChangeAnimations(false);
                binding.picRecyclerView.setItemAnimator(itemAnimator);

                pictureAdapter = new ImageGridAdapter(getContext(), entity.getOrder_picture_url());
                binding.picRecyclerView.setAdapter(pictureAdapter);

                pictureAdapter.setOnItemClickListener((pictureView, item, position) -> onPictureClick(entity, pictureView, item, position));
            }

        }

        /**
         * Looks the order up by getLayoutPosition when tapped, like the other holders.
         */
        public void onDetailClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onDetailClick(getData().get(getLayoutPosition()));
            }
        }


    }


    /**
     * OnOrderItemClickListener
     * 订单项点击事件
     */
    public interface OnOrderItemClickListener {

        /**
         * 追加小费
         */
        void onTipClick(OrderInfo order);

        /**
         * 拨打电话
         */
        void onCallClick(OrderInfo order);

        /**
         * 查看订单详情
         */
        void onDetailClick(OrderInfo order);
    }
}
