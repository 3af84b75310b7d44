/*
 * Defines the Action contract for titlebar entries: a click handler, a background value, an icon
 * resource and text. BaseAction gives neutral defaults: a no-op click, zero resources, null text
 * and an optional tag. Each subclass overrides only what it carries. ViewAction holds a custom
 * view. TextAction holds fixed text plus color and gravity defaults. ImageAction holds either a
 * drawable resource id or a Drawable object.
 */
package com.ss.android.lark.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import com.bytedance.moss.IMoss;

/**
 * titlebar接口
 */
public interface IActionTitlebar {
    /**
     * 选项
     */
    interface Action {
        /**
         * 点击动作
         * @param view View
         */
        void performAction(View view);

        /**
         * 获取背景
         * @return int
         */
        int getBackground();

        /**
         * 获取图标资源id
         * @return int
         */
        int getDrawableRes();

        /**
         * 获取文本
         * @return String
         */
        String getText();
    }

    /**
     * Subclasses override only the getters they need, and every other query falls back to these
     * zero or null defaults.
     */
    class BaseAction implements Action {
        public static IMoss changeQuickRedirect;

        private Object mTag;

        /**
         * 设置tag
         * @param tag Object
         * @return Action
         */
        public Action setTag(Object tag) {
            // Returns this so calls can be chained, though the declared Action type hides getTag
            // from the chain.
            mTag = tag;
            return this;
        }

        /**
         * 获取tag
         * @return Object
         */
        public Object getTag() {
            return mTag;
        }

        /**
         * Does nothing unless a subclass or anonymous instance overrides it.
         */
        @Override
        public void performAction(View view) {
        }

        @Override
        public int getBackground() {
            return 0;
        }

        @Override
        public int getDrawableRes() {
            return 0;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    /**
     * 自定义view的选项
     */
    class ViewAction extends BaseAction {
        /**
         * Holds the custom view, while the inherited getters keep their zero and null defaults.
         */
        private View view;

        /**
         * 构造函数
         * @param view View
         */
        public ViewAction(View view) {
            this.view = view;
        }

        /**
         * 获取自定义view
         * @return View
         */
        public View getView() {
            return view;
        }
    }

    /**
     * 文字类型选项
     */
    class TextAction extends BaseAction {
        private final String text;
        /**
         * These defaults apply to every TextAction built by the constructor below: white text with
         * centered gravity.
         */
        private int textColor = Color.WHITE;
        private int gravity = Gravity.CENTER;

        /**
         * 构造函数
         * @param text String
         */
        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        /**
         * 文本颜色
         * @return int
         */
        public int getTextColor() {
            return textColor;
        }

        /**
         * 布局重心
         * @return int
         */
        public int getGravity() {
            return gravity;
        }
    }

    /**
     * 图标类型选项
     */
    class ImageAction extends BaseAction {
        public static IMoss changeQuickRedirect;

        /**
         * Each constructor fills only one of these two fields. The other stays 0 or null, so
         * callers can check either one to see which form the action uses.
         */
        private int mDrawableRes;
        private Drawable mDrawable;

        /**
         * 构造函数
         * @param drawableRes int
         */
        public ImageAction(int drawableRes) {
            mDrawableRes = drawableRes;
        }

        /**
         * 构造函数
         * @param drawable Drawable
         */
        public ImageAction(Drawable drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawableRes() {
            return mDrawableRes;
        }

        /**
         * 获取drawable
         * @return Drawable
         */
        public Drawable getDrawable() {
            return mDrawable;
        }
    }
}
