/*
 * Colours, masks or clears the Android status bar for ordinary activities and for DrawerLayout
 * screens. On API 21 and above it mostly uses Window.setStatusBarColor; on 19 and 20 it sets a
 * translucent status flag and draws a strip as high as the status bar into the decor view or
 * layout. The public methods combine a few private builders: createColorView,
 * createTranslucentView and createAlphaView make the full-width strips, blendColorWithAlpha
 * darkens a color, setContentFitsSystemWindows pads the activity's layout below the bar, and
 * setStatusBarView lays a black mask over the content. Drawer methods expect child 0 of the
 * DrawerLayout to be the content ViewGroup and child 1 the drawer ViewGroup, and every method that
 * touches the layout needs setContentView to have run first.
 */
package com.drabelia.framework.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 沉浸式状态栏不支持4.4以下系统
 * 注意1：使用时需注意Build.VERSION.SDK_INT版本判断
 * 注意2：xml布局中android:fitsSystemWindows="true"属性会影响沉浸式
 * 注意3：单独对Drawerlayout施加沉浸式，会使Drawerlayout内部的其他容器失效，如设置沉浸式后再设置ToolBar的话将使ToolBar无法显示
 *       对DrawerLayout使用沉浸式效果后需手动对其他布局进行设计调整，DrawerLayout请尽量保证没有其他布局，只有内容区和抽屉栏
 */
public class StatusBarUtils {

    /**默认状态栏遮罩透明度*/
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    /**
     * 为状态栏设置遮罩
     * 在内容区上添加一个遮罩view，已有的遮罩会先被移除
     *
     * @param activity 使用的activity
     * @param alpha 遮罩的透明度
     */
    private static void setStatusBarView(Activity activity, int alpha) {
        // Assumes the content frame holds the activity's layout at index 0, so any child at index
        // 1 is taken to be a mask from an earlier call and removed; repeated calls therefore leave
        // a single mask rather than stacking darker ones.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView.getChildCount() > 1) {
            contentView.removeViewAt(1);
        }
        // Added last, the mask draws above the layout along its top edge, with the height of the
        // status bar.
        contentView.addView(createAlphaView(activity, alpha));
    }

    /**
     * 创建状态栏颜色view
     *
     * @param color 状态栏颜色
     * @return 状态栏颜色view
     */
    private static View createColorView(Activity activity, int color) {
        View view = new View(activity);
        // LinearLayout params let the drawer methods insert this strip at index 0 of a
        // LinearLayout root, where it stacks above the remaining children and pushes them down by
        // the bar height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        view.setLayoutParams(params);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * 创建按透明度调节过颜色的状态栏view
     *
     * @param color 状态栏颜色
     * @param alpha 透明度
     * @return 透明遮罩view
     */
    private static View createTranslucentView(Activity activity, int color, int alpha) {
        View view = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        view.setLayoutParams(params);
        // The color is darkened by alpha rather than made see-through; see blendColorWithAlpha.
        view.setBackgroundColor(blendColorWithAlpha(color, alpha));
        return view;
    }

    /**
     * 为状态栏添加透明遮罩
     *
     * @param alpha 遮罩的透明度
     * @return 透明遮罩view
     */
    private static View createAlphaView(Activity activity, int alpha) {
        View view = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        view.setLayoutParams(params);
        // Black with the given alpha: at the default 112 the mask is about 44% opaque (112/255),
        // and 0 makes it fully transparent.
        view.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        return view;
    }

    /**
     * 获取状态栏的高度
     *
     * @param context 调用该方法的activity或者context
     * @return 返回状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimension resource by name; if nothing matches, the
        // identifier is 0 and getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 为状态栏设置颜色
     *
     * @param activity 调用该方法的activity
     * @param color 颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // On 21 and above the window paints the bar itself: FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must
        // be set and FLAG_TRANSLUCENT_STATUS cleared for setStatusBarColor to take effect, and in
        // this method the color is always darkened by DEFAULT_STATUS_BAR_ALPHA.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            //clear FLAG_TRANSLUCENT_STATUS flag:
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //set statusbar color
            activity.getWindow().setStatusBarColor(blendColorWithAlpha(color, DEFAULT_STATUS_BAR_ALPHA));
            //5.0以下
        } else if(Build.VERSION.SDK_INT >= 19) {
            // On 19 and 20 the window can only be made translucent, so a darkened strip is added
            // to the decor view to fill the bar area, and the layout is padded down so it does not
            // slide under the bar. Below 19 nothing happens.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //create statusbar view
            View colorView = createTranslucentView(activity, color, DEFAULT_STATUS_BAR_ALPHA);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(colorView);
            //set fitsSystemWindows
            setContentFitsSystemWindows(activity);

        }
        //4.4以下不管
    }

    /**
     * 为状态栏设置颜色+可设置透明度
     *
     * @param activity 调用该方法的activity
     * @param color 颜色
     * @param alpha 透明度（0-255）
     */
    public static void setStatusBarColorWithAlpha(Activity activity, int color, int alpha) {
        // Same paths as setStatusBarColor but with the caller's alpha; passing 0 keeps the color
        // unchanged, which is what setStatusBarColorOpaque does.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            //clear FLAG_TRANSLUCENT_STATUS flag:
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //set statusbar color
            activity.getWindow().setStatusBarColor(blendColorWithAlpha(color, alpha));
            //5.0以下
        } else if(Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //create statusbar view
            View colorView = createTranslucentView(activity, color, alpha);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(colorView);
            //set fitsSystemWindows
            setContentFitsSystemWindows(activity);

        }
        //4.4以下不管
    }

    /**
     * 为4.4手机状态栏设置颜色（因为4.4有特殊性所以单独分出来）
     * @param activity 调用该方法的activity
     * @param color 颜色
     */
    public static void setStatusBarColorKitKat(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        // Takes the translucent-flag path on every API from 19 up, including 21 and later, and the
        // strip keeps the color undarkened.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //create statusbar view
        View colorView = createColorView(activity, color);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(colorView);
        //set fitsSystemWindows
        setContentFitsSystemWindows(activity);
    }

    /**
     * 为DrawerLayout设置状态栏颜色（状态栏透明化的管理交给用户处理）
     * 注意：单独对Drawerlayout施加沉浸式，会使Drawerlayout内部的其他容器失效，如设置沉浸式后再设置ToolBar的话将使ToolBar无法显示
     * 对DrawerLayout使用沉浸式效果后需手动对其他布局进行设计调整，DrawerLayout请尽量保证没有其他布局，只有内容区和抽屉栏
     *
     * @param activity 调用该方法的activity
     * @param drawerLayout 要设置的drawerLayout
     * @param color 颜色
     */
    public static void setDrawerStatusBarColor(Activity activity, DrawerLayout drawerLayout, int color) {
        setDrawerStatusBarColorWithAlpha(activity, drawerLayout, color, DEFAULT_STATUS_BAR_ALPHA);
    }

    /**
     * 为DrawerLayout设置状态栏颜色+可设置透明度（状态栏透明化的管理交给用户处理）
     * 注意：单独对Drawerlayout施加沉浸式，会使Drawerlayout内部的其他容器失效，如设置沉浸式后再设置ToolBar的话将使ToolBar无法显示
     * 对DrawerLayout使用沉浸式效果后需手动对其他布局进行设计调整，DrawerLayout请尽量保证没有其他布局，只有内容区和抽屉栏
     *
     * @param activity 调用该方法的activity
     * @param drawerLayout 要设置的drawerLayout
     * @param color 颜色
     * @param alpha 透明度（0-255）
     */
    public static void setDrawerStatusBarColorWithAlpha(Activity activity, DrawerLayout drawerLayout, int color, int alpha) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        // The window's bar is made transparent so that the colored strip inserted into the content
        // root shows through it.
        if (Build.VERSION.SDK_INT >= 21) {
            //clear FLAG_TRANSLUCENT_STATUS flag:
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View colorView = createColorView(activity, color);
        // The cast assumes child 0 of the DrawerLayout is a ViewGroup; a plain View there throws
        // ClassCastException.
        ViewGroup rootView = (ViewGroup) drawerLayout.getChildAt(0);
        // Inserted at index 0 so the strip sits above the root's existing first child.
        rootView.addView(colorView, 0);
        //对非LinearLayout做的优化
        if (rootView instanceof LinearLayout) {

        } else {
            // In a root that is not a LinearLayout, such as a FrameLayout, the strip overlaps
            // instead of stacking, so the former first child, now at index 1, is padded down by
            // the bar height; setPadding also sets its left, right and bottom padding to 0. The
            // null check covers a root that was empty before the insert.
            if (rootView.getChildAt(1) != null) {
                rootView.getChildAt(1).setPadding(0, getStatusBarHeight(activity), 0, 0);
            }
        }
        ViewGroup drawerView = (ViewGroup) drawerLayout.getChildAt(1);
        // fitsSystemWindows is turned off on all three views so the system adds no inset padding
        // of its own on top of the manual strip and padding.
        drawerLayout.setFitsSystemWindows(false);
        rootView.setFitsSystemWindows(false);
        rootView.setClipToPadding(true);
        drawerView.setFitsSystemWindows(false);
        //在沉浸式下让状态栏添加一个遮罩(这样做的话抽屉栏会被遮罩覆盖整个抽屉)
        setStatusBarView(activity, alpha);
    }

    /**
     * 为4.4手机DrawerLayout设置状态栏颜色（因为4.4有特殊性所以单独分出来,状态栏透明化的管理交给用户处理）
     * 注意：单独对Drawerlayout施加沉浸式，会使Drawerlayout内部的其他容器失效，如设置沉浸式后再设置ToolBar的话将使ToolBar无法显示
     * 对DrawerLayout使用沉浸式效果后需手动对其他布局进行设计调整，DrawerLayout请尽量保证没有其他布局，只有内容区和抽屉栏
     *
     * @param activity 调用该方法的activity
     * @param drawerLayout 要设置的drawerLayout
     * @param color 颜色
     */
    public static void setDrawerStatusBarColorKitKat(Activity activity, DrawerLayout drawerLayout, int color) {
        // Follows the same layout steps as setDrawerStatusBarColorWithAlpha, but it always uses
        // the translucent flag on 19 and above, keeps the color undarkened and adds no mask.
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View colorView = createColorView(activity, color);
            ViewGroup rootView = (ViewGroup) drawerLayout.getChildAt(0);
            rootView.addView(colorView, 0);

            //对非LinearLayout做的优化
            if (rootView instanceof LinearLayout) {

            } else {
                if (rootView.getChildAt(1) != null) {
                    rootView.getChildAt(1).setPadding(0, getStatusBarHeight(activity), 0, 0);
                }
            }

            //fitsSystemWindows
            ViewGroup drawerView = (ViewGroup) drawerLayout.getChildAt(1);
            drawerLayout.setFitsSystemWindows(false);
            rootView.setFitsSystemWindows(false);
            rootView.setClipToPadding(true);
            drawerView.setFitsSystemWindows(false);
        }
    }

    /**
     * 为状态栏设置颜色，无透明度
     *
     * @param activity 调用该方法的activity
     * @param color 颜色
     */
    public static void setStatusBarColorOpaque(Activity activity, int color) {
        // With alpha 0, blendColorWithAlpha returns the color's red, green and blue unchanged at
        // full opacity.
        setStatusBarColorWithAlpha(activity, color, 0);
    }

    /**
     * 为DrawerLayout设置状态栏颜色，无透明度
     * 注意：单独对Drawerlayout施加沉浸式，会使Drawerlayout内部的其他容器失效，如设置沉浸式后再设置ToolBar的话将使ToolBar无法显示
     * 对DrawerLayout使用沉浸式效果后需手动对其他布局进行设计调整，DrawerLayout请尽量保证没有其他布局，只有内容区和抽屉栏
     *
     * @param activity 调用该方法的activity
     * @param drawerLayout 要设置的drawerLayout
     * @param color 颜色
     */
    public static void setDrawerStatusBarColorOpaque(Activity activity, DrawerLayout drawerLayout, int color) {
        // With alpha 0 the strip keeps the exact color, and the mask added at the end is fully
        // transparent.
        setDrawerStatusBarColorWithAlpha(activity, drawerLayout, color, 0);
    }

    /**
     * 将状态栏设置透明
     *
     * @param activity 调用该方法的activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        // Acts only on 21 and above; below that the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // LAYOUT_FULLSCREEN and LAYOUT_HIDE_NAVIGATION let the layout extend behind the status
            // and navigation bars while they stay visible, and LAYOUT_STABLE keeps the insets
            // reported to views fixed. No fitsSystemWindows is set here, so the layout must handle
            // the overlap itself.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 将View注册到DecorView上，让view为DecorView腾出空间（用于沉浸）
     * 此处为内容区为第一个控件前提下
     *
     * @param activity 使用的activity或者context
     */
    private static  void setContentFitsSystemWindows(Activity activity) {
        // Call only after setContentView: with an empty content frame getChildAt(0) returns null
        // and the line after next throws a NullPointerException, and a child that is not a
        // ViewGroup throws ClassCastException.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        contentView = (ViewGroup) contentView.getChildAt(0);
        // fitsSystemWindows pads the layout by the status bar inset so it starts below the bar,
        // and clipToPadding keeps its children from drawing into that padding.
        contentView.setFitsSystemWindows(true);
        contentView.setClipToPadding(true);
    }

    /**
     * 将状态栏设置为沉浸式
     *
     * @param activity 调用该方法的activity
     */
    public static void setStatusBarTransparent(Activity activity) {
        setStatusBarTransparentWithAlpha(activity, DEFAULT_STATUS_BAR_ALPHA);
    }

    /**
     * 将状态栏设置为沉浸式+可设置透明度
     * 可根据背景的明暗调整view的灰度，让他更适合你的布局
     * 注意：4.4以下的手机不设置 fitsSystemWindows = true 的话，contentView会把状态栏顶出一块；而5.0添加这个属性后则不会上移，但状态栏会变透明
     *
     * @param activity 调用该方法的activity
     * @param alpha 背景透过灰色遮罩的透明度（0-255）
     * 注意：沉浸式的状态栏默认添加了透明遮罩，当背景过于明亮时，对状态栏的文字是不好的，所以状态栏添加透明遮罩
     */
    public static void setStatusBarTransparentWithAlpha(Activity activity, int alpha) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        // Order matters: the flags and padding come first, then setStatusBarView adds the mask as
        // the content frame's second child, which is the slot it clears on a later call.
        setTransparentStatusBarCompat(activity);
        //在背景过于明亮的情况下让状态栏添加一个遮罩，以保证状态栏的文字明了
        setStatusBarView(activity, alpha);
    }

    /**
     * 启用内容区的状态栏沉浸
     *
     * @param activity 调用该方法的activity
     */
    public static void setTranslucentContent(Activity activity) {
        // Only sets the translucent flag and pads the layout; no strip or mask is added, so this
        // class draws nothing into the bar area.
        if (Build.VERSION.SDK_INT >= 19) {
            //设置透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setContentFitsSystemWindows(activity);
        }
    }

    /**
     * 将DrawerLayout的状态栏设置为沉浸式
     * 此处为假设在内容区和抽屉栏各存在一个布局的前提下进行
     *
     * @param activity 调用该方法的activity
     * @param drawerLayout 要设置的drawerLayout
     */
    public static void setDrawerStatusBarTransparent(Activity activity, DrawerLayout drawerLayout) {
        setDrawerStatusBarTransparentWithAlpha(activity, drawerLayout, DEFAULT_STATUS_BAR_ALPHA);
    }

    /**
     * 将DrawerLayout的状态栏设置为沉浸式+可设置透明度
     * 此处为假设在内容区和抽屉栏各存在一个布局的前提下进行
     * 注意：4.4以下的手机不设置 fitsSystemWindows = true 的话，contentView会把状态栏顶出一块；而5.0添加这个属性后则不会上移，但状态栏会变透明
     *
     * @param activity 调用该方法的activity
     * @param drawerLayout 要设置的drawerLayout
     * @param alpha 背景透过灰色遮罩的透明度（0-255）
     * 注意：沉浸式的状态栏默认添加了透明遮罩，当背景过于明亮时，对状态栏的文字是不好的，所以状态栏添加透明遮罩
     */
    public static void setDrawerStatusBarTransparentWithAlpha(Activity activity, DrawerLayout drawerLayout, int alpha) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        // Shares the flag and padding steps of setDrawerTransparentStatusBarKitKat, then adds the
        // black mask at the caller's alpha.
        setDrawerTransparentStatusBarKitKat(activity, drawerLayout);
        //在背景过于明亮的情况下让状态栏添加一个遮罩，以保证状态栏的文字明了
        setStatusBarView(activity, alpha);
    }

    /**
     * 将DrawerLayout的状态栏设置为沉浸式（手动设置遮罩的管理交给用户处理）
     * 此处为假设在内容区和抽屉栏各存在一个布局的前提下进行
     *
     * @param activity 调用该方法的activity
     * @param drawerLayout 要设置的drawerLayout
     */
    public static void setDrawerTranslucent(Activity activity, DrawerLayout drawerLayout) {
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup contentView = (ViewGroup) drawerLayout.getChildAt(0);

            // The content is padded below the bar while neither the drawer nor the DrawerLayout
            // fits system windows, so an opened drawer reaches up under the translucent bar.
            contentView.setFitsSystemWindows(true);
            contentView.setClipToPadding(true);

            ViewGroup drawerView = (ViewGroup) drawerLayout.getChildAt(1);
            drawerView.setFitsSystemWindows(false);
            drawerLayout.setFitsSystemWindows(false);
        }
    }

    /**
     * 设置透明状态栏并让内容区适应系统窗口
     *
     * @param activity 调用该方法的activity
     */
    public static void setTransparentStatusBarCompat(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        // On 21 and above this also makes the navigation bar translucent; see
        // setTransparentStatusBarFlags.
        setTransparentStatusBarFlags(activity);
        setContentFitsSystemWindows(activity);
    }

    /**
     * 将DrawerLayout设置状态栏为透明（状态栏透明化的管理交给用户处理）
     * 注意：单独对Drawerlayout施加沉浸式，会使Drawerlayout内部的其他容器失效，如设置沉浸式后再设置ToolBar的话将使ToolBar无法显示
     * 对DrawerLayout使用沉浸式效果后需手动对其他布局进行设计调整，DrawerLayout请尽量保证没有其他布局，只有内容区和抽屉栏
     *
     * @param activity 调用该方法的activity
     * @param drawerLayout 要设置的drawerLayout
     */
    public static void setDrawerTransparentStatusBarKitKat(Activity activity, DrawerLayout drawerLayout) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            //clear FLAG_TRANSLUCENT_STATUS flag:
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // No strip is inserted in this method, so index 1 below is the root's own second child
        // rather than a shifted first child.
        ViewGroup rootView = (ViewGroup) drawerLayout.getChildAt(0);
        //对非LinearLayout做的优化
        if (rootView instanceof LinearLayout) {

        } else {
            if (rootView.getChildAt(1) != null) {
                rootView.getChildAt(1).setPadding(0, getStatusBarHeight(activity), 0, 0);
            }
        }
        ViewGroup drawerView = (ViewGroup) drawerLayout.getChildAt(1);
        drawerLayout.setFitsSystemWindows(false);
        rootView.setFitsSystemWindows(false);
        rootView.setClipToPadding(true);
        drawerView.setFitsSystemWindows(false);
    }

    /**
     * 给状态栏添加 FLAG_TRANSLUCENT_STATUS flag
     *
     * @param activity 调用该方法的activity
     */
    @TargetApi(19)
    private static void setTransparentStatusBarFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            // On 21 and above the status bar is cleared to transparent through setStatusBarColor,
            // and FLAG_TRANSLUCENT_NAVIGATION is added as well, which also affects the navigation
            // bar; on 19 and 20 only the status flag is set.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 对color的透明度进行调节
     *
     * @param color 颜色
     * @param alpha 透明度
     * @return 调节后的颜色
     */
    private static int blendColorWithAlpha(int color, int alpha) {
        // a is the share of each channel that is kept: alpha 0 gives 1 and leaves the color as it
        // is, while 255 gives 0 and yields black.
        float a = 1 - alpha / 255f;
        // The input's own alpha byte is dropped; only red, green and blue are read.
        int r = color >> 16 & 0xff;
        int g = color >> 8 & 0xff;
        int b = color & 0xff;
        // Each channel is scaled by a and rounded by adding 0.5 before truncation; for color
        // 0xC86432 (200, 100, 50) and alpha 112, a is about 0.5608, giving 112, 56 and 28.
        r = (int) (r * a + 0.5);
        g = (int) (g * a + 0.5);
        b = (int) (b * a + 0.5);

        // The result always has 0xFF in the alpha byte, so it is fully opaque; the example above
        // becomes 0xFF70381C.
        return 0xff << 24 | r << 16 | g << 8 | b;
    }
}
