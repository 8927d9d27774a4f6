/*
 * Stand-in for the map search SDK (com.amap.api.services), whose served build only asks its
 * maker's servers: a small working replacement that searches the places listed in Places.java,
 * by keyword and city, and by distance from a point. Only the members the app calls; written
 * from its calls.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/** Keyword search, one page at a time (pages count from 1), answered on the main thread. */
public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void searchPOIAsyn() {
        List<PoiItem> found = Places.find(query.keyword, query.city);
        int from = Math.min(Math.max(query.pageNum - 1, 0) * query.pageSize, found.size());
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, Math.min(from + query.pageSize, found.size()))));
        handler.post(() -> {
            if (listener != null) {
                // Always 0 here, while the SDK reports success as 1000.
                listener.onPoiSearched(result, 0);
            }
        });
    }

    /** The keyword, the kind of place (any when empty) and the city (any when empty). */
    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The type is dropped, so any kind of place matches, while the SDK narrows the search to
         * that category.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
