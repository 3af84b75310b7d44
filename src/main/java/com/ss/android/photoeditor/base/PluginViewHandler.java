/*
 * Builds the photo editor screen inside a host container and switches between editing plugins.
 * init inflates the layout with its close, save and undo buttons, adds one icon per PluginInfo,
 * and ties the undo button's enabled state to EditActionManager's action count. An icon tap,
 * selectPlugin and a plugin's switchPlugin all run the same listener. That listener commits the
 * outgoing plugin, creates or resumes the incoming one, and puts its edit view in the edit
 * container. Plugins are cached per class, and release unregisters the count listener and releases
 * every cached plugin.
 */
package com.ss.android.photoeditor.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ss.android.lark.photoeditor.R;
import com.ss.android.photoeditor.hitpoint.HitPointHelper;
import com.ss.android.photoeditor.util.ScreenUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * usage: plugin的view管理器 创建plugin图标 换plugin时回调等
 */
public class PluginViewHandler {
    private FrameLayout parentContainer;
    private Context context;
    private List<PluginInfo> pluginInfos;
    private IPluginViewHandlerCallback callback;

    private LinearLayout pluginIconContainer;
    private FrameLayout editContainer;

    private RelativeLayout topBar;
    private ImageView originImage;
    private View saveButton;
    private View closeButton;
    private View backButton;
    private View bottomBar;

    private View rootView;
    /**
     * Icon view currently marked selected; it is unselected when another icon is chosen.
     */
    private View selectedView;

    private IPhotoEditorPlugin currentPlugin;

    /**
     * Class of currentPlugin, compared by name so that a tap on the already active plugin is
     * ignored.
     */
    private Class<? extends IPhotoEditorPlugin> currentPluginClass;

    /**
     * One instance per plugin class, created on its first selection and reused on later selections
     * until release.
     */
    private Map<Class<? extends IPhotoEditorPlugin>, IPhotoEditorPlugin> pluginCache;

    /**
     * Every selected class is pushed here and none is popped in this class; plugins read it
     * through getPluginClassStack.
     */
    private Stack<Class<? extends IPhotoEditorPlugin>> classStack;

    private EditActionManager.IOnEditActionCountChangeListener actionCountListener;

    public PluginViewHandler(Context context, FrameLayout parentContainer, List<PluginInfo> pluginInfos, IPluginViewHandlerCallback callback) {
        this.context = context;
        this.parentContainer = parentContainer;
        this.pluginInfos = pluginInfos;
        this.callback = callback;
        pluginCache = new HashMap<>();
        classStack = new Stack<>();
    }

    /**
     * The layout must be inflated first, because icons are added to its container, the listener
     * touches backButton, and originImage is filled with the callback's original bitmap.
     */
    public void init() {
        inflateLayout();
        createPluginIcons();
        registerActionListener();
        originImage.setImageBitmap(callback.getOriginalBitmap());
    }

    private void registerActionListener() {
        actionCountListener = new EditActionManager.IOnEditActionCountChangeListener() {
            /**
             * usage: 编辑动作数量变化监听回调
             */
            @Override
            public void onEditActionCountChange(int count) {
                // Undo is enabled only while at least one edit action exists; zero or negative
                // counts disable it.
                if(count <= 0) {
                    backButton.setEnabled(false);
                } else {
                    backButton.setEnabled(true);
                }
            }
        };
        EditActionManager.getInstance().addOnEditActionCountChangeListener(actionCountListener);
    }

    /**
     * usage: 插入布局
     */
    private void inflateLayout() {
        // The views below are looked up in rootView, which is attached to parentContainer only at
        // the end of this method, after all buttons are wired.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_photo_editor, editContainer);
        bottomBar = rootView.findViewById(R.id.ll_bottom_bar);
        pluginIconContainer = rootView.findViewById(R.id.ll_plugin_icon_container);
        topBar = rootView.findViewById(R.id.rl_top_bar);
        originImage = rootView.findViewById(R.id.iv_origin);
        editContainer = rootView.findViewById(R.id.fl_container);

        closeButton = topBar.findViewById(R.id.tv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClose();
            }
        });
        saveButton = rootView.findViewById(R.id.tv_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pending work of the active plugin is committed before the host's onSave runs;
                // with no active plugin, only onSave is called.
                if(currentPlugin != null) {
                    currentPlugin.commit();
                }
                callback.onSave();
            }
        });
        backButton = rootView.findViewById(R.id.tv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo is delegated to the active plugin, and the hit-point report is sent even
                // when no plugin is active.
                if(currentPlugin != null) {
                    currentPlugin.undo();
                }
                HitPointHelper.INSTANCE.onUndoClick();
            }
        });

        parentContainer.addView(rootView);
    }

    /**
     * usage: 生成plugin图标 按plugin数量平均分布
     */
    private void createPluginIcons() {
        for (int i = 0; i < pluginInfos.size(); i++) {
            PluginInfo info = pluginInfos.get(i);
            ImageView iv = new ImageView(context);
            iv.setImageDrawable(info.getIcon());
            iv.setClickable(true);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Width 0 with weight 1 gives every icon an equal share of the row's width, at a fixed
            // 24dp height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ScreenUtil.dpToPx(24), 1);
            iv.setLayoutParams(params);
            iv.setOnClickListener(createPluginClickListener(info));
            // The icon view is stored on the PluginInfo so that selectPlugin and switchPlugin can
            // pass it as the clicked view.
            info.setIconView(iv);
            pluginIconContainer.addView(iv);

            // With a single plugin the icon row is hidden but keeps its space, since INVISIBLE
            // still takes part in layout.
            if(pluginInfos.size() == 1) {
                pluginIconContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * usage: 选择指定plugin
     */
    public void selectPlugin(PluginInfo info) {
        // Runs the same listener an icon tap would, so programmatic selection also updates the
        // selection mark, the cache and the edit view.
        createPluginClickListener(info).onClick(info.getIconView());
    }

    /**
     * usage: 创立指定plugin点击事件
     */
    private View.OnClickListener createPluginClickListener(final PluginInfo info) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Classes are compared by name; reselecting the active plugin returns early, so it
                // is neither committed nor pushed onto classStack.
                if(currentPluginClass != null && currentPluginClass.getName().equals(info.getPluginClass().getName())) {
                    return;
                }
                if(selectedView != null) {
                    selectedView.setSelected(false);
                }
                v.setSelected(true);
                selectedView = v;
                Class<? extends IPhotoEditorPlugin> clazz = info.getPluginClass();
                IPhotoEditorPlugin plugin = pluginCache.get(clazz);

                // Each real switch pushes the class, so switching back and forth between two
                // plugins adds one entry per switch.
                classStack.push(clazz);

                // The outgoing plugin commits before the incoming one reads EditActionManager's
                // current bitmap below.
                if(currentPlugin != null) {
                    currentPlugin.commit();
                }

                if(plugin != null) {
                    if(currentPlugin != null) {
                        // Copies the outgoing plugin's location and scale so the incoming plugin
                        // starts with the same transform.
                        plugin.setTransform(currentPlugin.getLocation(), currentPlugin.getScale());
                    }
                    plugin.setImageBitmap(EditActionManager.getInstance().getCurrentBitmap());
                    plugin.resume();
                } else {
                    try {
                        // Plugins are built through a public constructor that takes a Context.
                        Constructor<?> constructor = clazz.getConstructor(Context.class);
                        plugin = (IPhotoEditorPlugin) constructor.newInstance(context);
                    } catch (java.lang.InstantiationException e) {
                        Log.e("PluginViewHandler", e.toString());
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        Log.e("PluginViewHandler", e.toString());
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        Log.e("PluginViewHandler", e.toString());
                        e.printStackTrace();
                    } catch (NoSuchMethodException e) {
                        Log.e("PluginViewHandler", e.toString());
                        e.printStackTrace();
                    }
                    // A new plugin gets its bitmap, plugin context and transform before init is
                    // called.
                    pluginCache.put(clazz, plugin);
                    plugin.setImageBitmap(EditActionManager.getInstance().getCurrentBitmap());
                    plugin.setPluginContext(createPluginContext());
                    if(currentPlugin != null) {
                        plugin.setTransform(currentPlugin.getLocation(), currentPlugin.getScale());
                    }
                    plugin.init();
                }

                // Only one edit view is shown at a time; the previous plugin's view is removed
                // from the container, not released.
                editContainer.removeAllViews();
                editContainer.addView(plugin.getEditView());
                // currentPlugin and currentPluginClass are updated last, after the view swap.
                currentPlugin = plugin;
                currentPluginClass = clazz;
            }
        };
    }

    /**
     * usage: 标准plugin context实现
     */
    private IPhotoEditorPlugin.IPluginContext createPluginContext() {
        // Each new plugin gets its own context object, but every one of them shares this handler's
        // bars, buttons, plugin list and classStack.
        return new IPhotoEditorPlugin.IPluginContext() {

            @Override
            public View getTopBar() {
                return topBar;
            }

            @Override
            public View getBottomBar() {
                return bottomBar;
            }

            @Override
            public void switchPlugin(Class aClass) {
                // Matches by class name and reuses the icon tap listener, so a switch from inside
                // a plugin follows the same commit and cache path.
                for (PluginInfo info : pluginInfos) {
                    if(info.getPluginClass().getName().equals(aClass.getName())) {
                        createPluginClickListener(info).onClick(info.getIconView());
                    }
                }
            }

            @Override
            public void save() {
                // save and close trigger the buttons' own listeners, so they behave exactly as
                // user taps do.
                saveButton.callOnClick();
            }

            @Override
            public void close() {
                closeButton.callOnClick();
            }

            @Override
            public int getPluginCount() {
                return pluginInfos.size();
            }

            @Override
            public Stack<Class<? extends IPhotoEditorPlugin>> getPluginClassStack() {
                // Returns the field itself, so a plugin that changes the stack changes the
                // handler's stack.
                return classStack;
            }
        };
    }

    /**
     * Host-side hooks: the original bitmap shown in originImage, plus save and close
     * notifications.
     */
    public interface IPluginViewHandlerCallback extends IOnDrawListener{

        Bitmap getOriginalBitmap();

        void onSave();

        void onClose();
    }


    /**
     * Stops hearing edit-count changes, releases every cached plugin, then empties the host
     * container, which also removes the editor layout.
     */
    public void release() {
        EditActionManager.getInstance().removeOnEditActionCountChangeListener(actionCountListener);
        // Every cached plugin is released, including ones not currently shown; the cache map
        // itself is left filled.
        for (Class<? extends IPhotoEditorPlugin> clazz : pluginCache.keySet()) {
            pluginCache.get(clazz).release();
        }
        parentContainer.removeAllViews();
    }
}
