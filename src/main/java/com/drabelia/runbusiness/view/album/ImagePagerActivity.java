/*
 * Full-screen image viewer. The intent carries a list of URLs and a start index, a
 * FragmentStatePagerAdapter makes one ImageDetailFragment per URL, and a text indicator shows the
 * current page as "n/total". The three factory methods differ only in the start index they put in
 * the intent. On recreation the saved pager position replaces that index.
 */
package com.drabelia.runbusiness.view.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drabelia.runbusiness.R;

import java.util.ArrayList;

public class ImagePagerActivity extends FragmentActivity {
    private static final String STATE_POSITION = "STATE_POSITION";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";

    private ViewPager pager;

    private TextView indicator;

    private int position;

    /**
     * The list holds one URL, so the start index works out to 0.
     */
    public static Intent createSingleImageIntent(Context ctx, String imageUrl) {
        Intent intent = new Intent(ctx, ImagePagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(imageUrl);
        intent.putExtra(EXTRA_IMAGE_URLS, urls);
        intent.putExtra(EXTRA_IMAGE_INDEX, urls.size() > 0 ? urls.size() - 1 : 0);
        return intent;
    }

    /**
     * Starts on the last image: 4 URLs give index 3, and an empty list gives 0.
     */
    public static Intent createImageListIntent(Context ctx, ArrayList<String> imageUrls) {
        Intent intent = new Intent(ctx, ImagePagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_IMAGE_URLS, imageUrls);
        intent.putExtra(EXTRA_IMAGE_INDEX, imageUrls.size() > 0 ? imageUrls.size() - 1 : 0);
        return intent;
    }

    public static Intent createIndexedImageListIntent(Context ctx, ArrayList<String> imageUrls, int position) {
        Intent intent = new Intent(ctx, ImagePagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_IMAGE_URLS, imageUrls);
        intent.putExtra(EXTRA_IMAGE_INDEX, position);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);

        position = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);

        pager = findViewById(R.id.pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; neighbouring
        // pages stay merely started.
        pager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, urls));

        indicator = findViewById(R.id.indicator);
        // The indicator is hidden when there is one image or none. Its text starts at "1/total"
        // whatever the start index is.
        if (urls.size() <= 1){
            indicator.setVisibility(View.GONE);
        }
        CharSequence text = "1/" + pager.getAdapter().getCount();
        indicator.setText(text);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int page) {
                // Pages are zero-based, so the third of five pages shows "3/5".
                CharSequence text = page + 1 + "/" + pager.getAdapter().getCount();
                indicator.setText(text);
            }

        });
        // A position saved by onSaveInstanceState wins over the intent index, so recreation keeps
        // the page the user was on.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(STATE_POSITION);
        }

        // This runs after the listener is added, so a jump away from page 0 goes through
        // onPageSelected and corrects the "1/total" text.
        pager.setCurrentItem(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, pager.getCurrentItem());
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> imageUrls;

        public ImagePagerAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<String> fileList) {
            super(fm, behavior);
            this.imageUrls = fileList;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = imageUrls.get(position);
            // Each call builds a new fragment; the state adapter may destroy off-screen pages and
            // rebuild them later through this method.
            return ImageDetailFragment.newInstance(url);
        }

    }
}
