/*
 * Runs an editing screen where text and image stickers sit over a background picture, are styled
 * through stacked bottom option panels, and are exported as a JPEG. initViews adds the panels to
 * loOptionTabs and leaves only the main grid visible. currentTabView and currentTab track the
 * visible panel, and switchTab swaps panels with a slide. onItemSelected and onTabMore route on
 * the integer tab id each panel reports. The sticker listener records stickerScale and
 * stickerCenter for the centre icon. The background comes from templateAction and can be replaced
 * by a template or a cropped picked image.
 */
package com.weldator.texttophoto.screen.draw_photo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.weldator.texttophoto.R;
import com.weldator.texttophoto.adapter.ColorDefaultItem;
import com.weldator.texttophoto.adapter.ColorTemplateItem;
import com.weldator.texttophoto.adapter.EffectItem;
import com.weldator.texttophoto.adapter.FontTextItem;
import com.weldator.texttophoto.adapter.BaseTemplateItem;
import com.weldator.texttophoto.adapter.SubStickerItem;
import com.weldator.texttophoto.base.BaseActivity;
import com.weldator.texttophoto.base.BaseFragment;
import com.weldator.texttophoto.callback.Callback;
import com.weldator.texttophoto.dialog.DialogSave;
import com.weldator.texttophoto.event.Listener;
import com.weldator.texttophoto.models.event.TemplateSelectedAction;
import com.weldator.texttophoto.screen.draw_photo.dialog_options.EffectOptionTabs;
import com.weldator.texttophoto.screen.draw_photo.dialog_options.ColorOptionTabs;
import com.weldator.texttophoto.screen.draw_photo.dialog_options.FontTextOptionTabs;
import com.weldator.texttophoto.screen.draw_photo.dialog_options.GridOptionTabs;
import com.weldator.texttophoto.screen.draw_photo.dialog_options.HomeOptionTabs;
import com.weldator.texttophoto.screen.draw_photo.dialog_options.OptionTabsBase;
import com.weldator.texttophoto.screen.draw_photo.dialog_options.StickerOptionTabs;
import com.weldator.texttophoto.screen.draw_photo.dialog_options.FontTextNewOptionTabs;
import com.weldator.texttophoto.screen.previewScreen.PreviewFragment;
import com.weldator.texttophoto.screen.selectQuote.EditQuoteActivity;
import com.weldator.texttophoto.screen.template_screen.CreateFromTemplateFragment;
import com.weldator.texttophoto.screen.template_screen.TemplateResources;
import com.weldator.texttophoto.utils.DimensionUtils;
import com.weldator.texttophoto.utils.DisplayUtils;
import com.weldator.texttophoto.utils.StickerColorHelper;
import com.weldator.texttophoto.widget.TextViewBold;
import com.weldator.texttophoto.widget.effect.EffectRenderer;
import com.weldator.texttophoto.widget.sticker_view.CallbackIconEvent;
import com.weldator.texttophoto.widget.sticker_view.DrawableSticker;
import com.weldator.texttophoto.widget.sticker_view.Sticker;
import com.weldator.texttophoto.widget.sticker_view.StickerIcon;
import com.weldator.texttophoto.widget.sticker_view.StickerUtils;
import com.weldator.texttophoto.widget.sticker_view.StickerView;
import com.weldator.texttophoto.widget.sticker_view.TextSticker;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class DrawPhotoFragment extends BaseFragment implements Listener, OptionTabsBase.OptionTabsListener
{
    /**
     * Panel now on screen; switchTab passes it as the panel to slide out, and switchTab and
     * initViews keep it in step with currentTab.
     */
    View currentTabView;
    /**
     * Shows the background; its measured width and height are the size that saveImage scales from.
     */
    @BindView(R.id.iv_background)
    PhotoView ivBackground;
    @BindView(R.id.tv_done)
    TextViewBold tvDone;
    @BindView(R.id.sticker_view)
    StickerView stickerView;
    /**
     * Holds every option panel added in initViews; they are stacked here, and switchTab keeps one
     * of them visible.
     */
    @BindView(R.id.lo_option_tabs)
    LinearLayout loOptionTabs;
    @BindView(R.id.tv_home)
    TextViewBold tvHome;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Its height, read when a Glide load finishes, caps the displayed height of an image-path
     * background.
     */
    @BindView(R.id.lo_image)
    View loImage;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which the
     * bound views must not be used.
     */
    Unbinder unbinder;

    /**
     * Text grid built with tab id 2; onItemSelected case 2 leads from it to the font, stroke,
     * align, shadow and glow panels.
     */
    GridOptionTabs textTab;
    private GridOptionTabs stickerTab, alignTab;
    /**
     * Integer id of the visible panel. The back key leaves the screen only when it is 1 and
     * otherwise hands it to onTabMore. onStickerClicked reads 7, 8 and 9 to sync the open color
     * panel.
     */
    int currentTab;

    StickerOptionTabs subStickerTab10;
    private StickerOptionTabs subStickerTab11, subStickerTab12, subStickerTab13;
    /**
     * Stroke, shadow and glow panels report ids 7, 8 and 9. stickerColorTab is one panel shared by
     * ids 14 to 16, and setTabsType changes which of those it reports.
     */
    ColorOptionTabs strokeColorTab, shadowColorTab, glowColorTab, stickerColorTab;
    FontTextNewOptionTabs textStyleTab;
    private GridOptionTabs mainTab;
    private HomeOptionTabs homeTab;
    private EffectOptionTabs backgroundTab;
    private FontTextOptionTabs fontTab;
    /**
     * Filled from the default display in onCreateView.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Set by newInstance, replaced by applyTemplate and changed to type 3 after a crop;
     * setupBackground reads it to rebuild the background.
     */
    private TemplateSelectedAction templateAction;
    /**
     * Measured size of ivBackground, read after layout through post and again in saveImage; the
     * effect branch sizes stickerView to it.
     */
    private int viewWidth, viewHeight;
    private EffectRenderer effectRenderer;
    private int backgroundHeight;
    /**
     * Full-size bitmap of the current background, kept before any display resize; effects are
     * applied to it and backgroundTab receives it.
     */
    private Bitmap background = null;
    /**
     * Scale and centre of the last touched or zoomed sticker. The fields are shared, not kept per
     * sticker, so the centre icon applies the latest values to whichever sticker is current.
     */
    float stickerScale = 0f;
    PointF stickerCenter = new PointF();

    /**
     * Export size, 1920 until DialogSave returns a choice; saveImage passes it to calculateSize
     * and onPostExecute compares the file width with it.
     */
    int selectedSize = 1920;

    @Override
    public final int getLayoutResId()
    {
        return R.layout.frm_draw_photo;
    }

    /**
     * Any object that is not a TemplateSelectedAction throws ClassCastException here; the result
     * of isUpdate is not used.
     */
    @Override
    public final void receive(Object object)
    {
        ((TemplateSelectedAction) object).isUpdate();
    }

    /**
     * The arguments Bundle stays empty and the action lives only in a field, so this factory must
     * be used and the field must be set before initViews reads it.
     */
    public static DrawPhotoFragment newInstance(TemplateSelectedAction templateSelectedAction)
    {
        Bundle args = new Bundle();
        DrawPhotoFragment fragment = new DrawPhotoFragment();
        fragment.setArguments(args);
        fragment.templateAction = templateSelectedAction;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Binding has to follow the base inflation because the @BindView fields are looked up
        // inside the returned view.
        unbinder = ButterKnife.bind(this, view);

        // The root must be focusable and focused to get key events, which is how the back key
        // reaches onKeyEvent.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> onKeyEvent(v, keyCode, event));

        effectRenderer = new EffectRenderer(getActivity());

        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Assigned once per view creation; each callback below reads or updates the fragment's tab
        // state and the shared stickerScale and stickerCenter.
        stickerView.onStickerOperationListener = new StickerView.OnStickerOperationListener()
        {

            @Override
            public void onStickerAdded(Sticker sticker)
            {
                // Removes the fourth icon (index 3) only when exactly four are present, for text
                // and drawable stickers; lists of any other size are left alone.
                List<StickerIcon> icons = stickerView.getIcons();
                if (sticker instanceof DrawableSticker || sticker instanceof TextSticker)
                {
                    if (icons.size() == 4)
                    {
                        icons.remove(3);
                    }
                }
            }

            @Override
            public void onStickerClicked(Sticker sticker)
            {
                // A text sticker click with stroke, shadow or glow open syncs that panel to the
                // sticker's own color. Any other tab moves to the text style panel.
                if (sticker instanceof TextSticker)
                {
                    switch (currentTab)
                    {
                        case 7:
                            int strokeColor = ((TextSticker) sticker).strokeColor;
                            strokeColorTab.selectColor(strokeColor);
                            break;
                        case 8:
                            int shadowColor = ((TextSticker) sticker).shadowColor;
                            shadowColorTab.selectColor(shadowColor);
                            break;
                        case 9:
                            int glowColor = ((TextSticker) sticker).glowColor;
                            glowColorTab.selectColor(glowColor);
                            break;
                        default:
                            // Skips the switch when no panel is recorded or the text grid is
                            // showing, so the text grid is not replaced.
                            if (currentTabView != null && currentTabView != textTab)
                            {
                                switchTab(currentTabView, textStyleTab, 2);
                            }
                            break;
                    }
                }
                if (sticker instanceof DrawableSticker)
                {
                    // The type is set when the sticker is added (see onItemSelected cases 10 to
                    // 13). Types 11 to 13 share stickerColorTab and differ only in tab id 14 to
                    // 16, which decides where onTabMore goes; type 10 has no color panel.
                    DrawableSticker stickerDrawable = (DrawableSticker) sticker;

                    // The type is set when the sticker is added (see onItemSelected cases 10 to
                    // 13). Stickers of type 11 to 13 share stickerColorTab and differ only in the
                    // tab id, 14 to 16, which decides where onTabMore goes. Type 10 stickers have no
                    // color tab.
                    switch (stickerDrawable.type)
                    {
                        case 10:
                            if (currentTabView == null || currentTabView != subStickerTab10)
                                switchTab(currentTabView, subStickerTab10, 10);
                            break;

                        case 11:
                            int color = stickerDrawable.color;
                            // The color is selected before the slide-in so the panel shows this
                            // sticker's tint; with id 14 the back step returns to subStickerTab11.
                            stickerColorTab.selectColor(color);
                            if (currentTabView == null || currentTabView != stickerColorTab)
                                switchTab(currentTabView, stickerColorTab, 14);
                            break;

                        case 12:
                            color = stickerDrawable.color;
                            stickerColorTab.selectColor(color);
                            if (currentTabView == null || currentTabView != stickerColorTab)
                                switchTab(currentTabView, stickerColorTab, 15);
                            break;

                        case 13:
                            color = stickerDrawable.color;
                            stickerColorTab.selectColor(color);
                            if (currentTabView == null || currentTabView != stickerColorTab)
                                switchTab(currentTabView, stickerColorTab, 16);
                            break;
                    }
                }
            }

            @Override
            public void onStickerDragFinished(Sticker sticker)
            {
                // Only the centre is refreshed after a drag; stickerScale keeps the value from the
                // last touch-down or zoom.
                final RectF rectF = sticker.getMappedBound();
                stickerCenter.x = rectF.centerX();
                stickerCenter.y = rectF.centerY();
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker)
            {
                // Marks the sticker so the centre icon will rebuild its matrix; stickers never
                // touched or zoomed keep it unset and are left alone by that icon.
                sticker.hasSavedTransform = true;
                stickerScale = sticker.getCurrentScale();
                final RectF rectF = sticker.getMappedBound();
                stickerCenter.x = rectF.centerX();
                stickerCenter.y = rectF.centerY();

                List<StickerIcon> icons = stickerView.getIcons();
                if (sticker instanceof TextSticker || sticker instanceof DrawableSticker)
                {
                    if (icons.size() == 4)
                    {
                        icons.remove(3);
                    }
                }

                // Each text sticker shows its own background resource when showBackground is set
                // and a transparent one otherwise.
                for (Sticker stickerx : stickerView.getListStick())
                {
                    if (stickerx instanceof TextSticker)
                    {
                        if (stickerx.showBackground)
                        {
                            stickerx.setBackground(ContextCompat.getDrawable(getActivity(), stickerx.backgroundResId));
                        }
                        else
                        {
                            stickerx.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.sticker_transparent_background));
                        }
                    }
                }

                // The touched text sticker then gets its own backgroundResId whatever its
                // showBackground flag, so the one being handled always shows its background.
                if (sticker instanceof TextSticker)
                    sticker.setBackground(ContextCompat.getDrawable(getActivity(), sticker.backgroundResId));

            }

            @Override
            public void onStickerZoomFinished(Sticker sticker)
            {
                // Same recording as on touch-down, so the centre icon restores the size a pinch
                // ended at.
                sticker.hasSavedTransform = true;
                stickerScale = sticker.getCurrentScale();
                final RectF rectF = sticker.getMappedBound();
                stickerCenter.x = rectF.centerX();
                stickerCenter.y = rectF.centerY();
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker)
            {
                // The current text goes out under "value quote" with request code 123.
                // onActivityResult writes the edited text back into whatever sticker is current
                // when the result arrives.
                if (sticker instanceof TextSticker)
                {
                    Intent intent = new Intent(getContext(), EditQuoteActivity.class);
                    intent.putExtra("value quote", ((TextSticker) sticker).text);
                    startActivityForResult(intent, 123);
                }
            }
        };

        return view;
    }

    @Override
    @SuppressLint("NewApi")
    public final void initViews()
    {
        // Order matters below: the sticker view is set up and the first text sticker and
        // background exist before the panels are built, so backgroundTab can get a bitmap for
        // types 1 and 2.
        super.initViews();

        // Prepares the view, then builds its icons and constraints for the white canvas that backs
        // the background image.
        stickerView.initialize();
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.updateIcons();
        stickerView.updateConstraints();

        // Goes through the iv_add branch by id: adds the placeholder text sticker and installs the
        // single centre icon.
        onViewClicked(ivAdd);
        setupBackground();


        // The main grid is the only panel left visible; every later panel is added hidden and
        // shown only through switchTab.
        mainTab = new GridOptionTabs(getContext(), this, false, 1);
        loOptionTabs.addView(mainTab);
        textTab = new GridOptionTabs(getContext(), this, true, 2);
        loOptionTabs.addView(textTab);
        textTab.setVisibility(View.GONE);

        stickerTab = new GridOptionTabs(getContext(), this, true, 3);
        loOptionTabs.addView(stickerTab);
        stickerTab.setVisibility(View.GONE);

        alignTab = new GridOptionTabs(getContext(), this, true, 5);
        loOptionTabs.addView(alignTab);
        alignTab.setVisibility(View.GONE);

        strokeColorTab = new ColorOptionTabs(getContext(), this, 7);
        loOptionTabs.addView(strokeColorTab);
        strokeColorTab.setVisibility(View.GONE);

        shadowColorTab = new ColorOptionTabs(getContext(), this, 8);
        loOptionTabs.addView(shadowColorTab);
        shadowColorTab.setVisibility(View.GONE);

        glowColorTab = new ColorOptionTabs(getContext(), this, 9);
        loOptionTabs.addView(glowColorTab);
        glowColorTab.setVisibility(View.GONE);

        subStickerTab10 = new StickerOptionTabs(getContext(), this, 9);
        loOptionTabs.addView(subStickerTab10);
        subStickerTab10.setVisibility(View.GONE);

        subStickerTab10 = new StickerOptionTabs(getContext(), this, 10);
        loOptionTabs.addView(subStickerTab10);
        subStickerTab10.setVisibility(View.GONE);

        subStickerTab11 = new StickerOptionTabs(getContext(), this, 11);
        loOptionTabs.addView(subStickerTab11);
        subStickerTab11.setVisibility(View.GONE);

        subStickerTab12 = new StickerOptionTabs(getContext(), this, 12);
        loOptionTabs.addView(subStickerTab12);
        subStickerTab12.setVisibility(View.GONE);

        subStickerTab13 = new StickerOptionTabs(getContext(), this, 13);
        loOptionTabs.addView(subStickerTab13);
        subStickerTab13.setVisibility(View.GONE);

        // Starts with id 14; onItemSelected resets it to 14, 15 or 16 through setTabsType before
        // showing it.
        stickerColorTab = new ColorOptionTabs(getContext(), this, 14);
        loOptionTabs.addView(stickerColorTab);
        stickerColorTab.setVisibility(View.GONE);

        fontTab = new FontTextOptionTabs(getContext(), this);
        loOptionTabs.addView(fontTab);
        fontTab.setVisibility(View.GONE);

        backgroundTab = new EffectOptionTabs(getContext(), this);
        // For types 1 and 2 the background exists by now. For an image path it is null until
        // Glide's onResourceReady hands over the loaded bitmap.
        backgroundTab.setBitmap(background);
        loOptionTabs.addView(backgroundTab);
        backgroundTab.setVisibility(View.GONE);

        homeTab = new HomeOptionTabs(getContext(), this);
        loOptionTabs.addView(homeTab);
        homeTab.setVisibility(View.GONE);


        textStyleTab = new FontTextNewOptionTabs(getContext(), this);
        loOptionTabs.addView(textStyleTab);
        textStyleTab.setVisibility(View.GONE);
        // Initial state matching the only visible panel; switchTab keeps these two fields together
        // from here on.
        currentTabView = mainTab;
        currentTab = 1;
    }

    /**
     * Builds the background from templateAction's type: 1 decodes a drawable resource, 2 fills a
     * plain color, 3 loads an image path through Glide. Other types set nothing, leaving
     * background unchanged.
     */
    private void setupBackground()
    {
        switch (templateAction.getTypeRes())
        {
            case 1:
                // The full-size decode is kept in background, and only a copy resized for the
                // screen width is displayed.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), templateAction.getImageResId());
                int screenWidth = DisplayUtils.getScreenSize(getContext()).x;
                int[] arr = DimensionUtils.calculateSize(screenWidth, bitmap.getWidth(), bitmap.getHeight());
                ivBackground.setImageBitmap(DimensionUtils.resize(bitmap, arr[0], arr[1]));
                background = bitmap;
                break;
            case 2:
                // Plain canvas one screen wide and 1.5 times as tall; a 1080 pixel wide screen
                // gives 1080 by 1620. ARGB_4444 uses two bytes per pixel.
                Bitmap resultBitmap = Bitmap.createBitmap(DisplayUtils.getScreenSize(getContext()).x, (int) (DisplayUtils.getScreenSize(getContext()).x * 1.5), Bitmap.Config.ARGB_4444);
                // Color.parseColor throws IllegalArgumentException if the stored hex string is not
                // a valid color.
                resultBitmap.eraseColor(Color.parseColor(templateAction.getColorHex()));
                ivBackground.setImageBitmap(resultBitmap);
                background = resultBitmap;
                break;
            case 3:
                RequestBuilder<Drawable> glide = Glide.with(getActivity())
                        .load(templateAction.getImagePath())
                        .apply(new RequestOptions());
                glide.listener(new RequestListener<Drawable>()
                {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                    {
                        // Returning false lets Glide carry on with its own failure handling on the
                        // target; background is not changed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                    {
                        backgroundHeight = loImage.getHeight();
                        background = Bitmap.createBitmap(((BitmapDrawable) drawable).getBitmap());
                        int[] arr;
                        // When the image is taller than the image area, the width is scaled so the
                        // height fits. For 1000 by 2000 and an area of 1500, the target width is
                        // 1500 * 1000 / 2000 = 750.
                        if (background.getHeight() > backgroundHeight)
                        {
                            arr = DimensionUtils.calculateSize(backgroundHeight * background.getWidth() / background.getHeight(), background.getWidth(), background.getHeight());
                        }
                        else
                            arr = DimensionUtils.calculateSize(background.getWidth(), background.getWidth(), background.getHeight());
                        // The displayed bitmap is a resized copy, while backgroundTab and later
                        // effects work on the unresized background.
                        if (background != null) ivBackground.setImageBitmap(DimensionUtils.resize(background, arr[0], arr[1]));
                        if (backgroundTab != null)
                        {
                            backgroundTab.setBitmap(background);
                            backgroundTab.refresh();
                        }
                        // Posted so the size is read after the new bitmap has been laid out.
                        ivBackground.post(() -> updateViewSize());
                        // Returning true tells Glide the resource was handled, so the target does
                        // not set the drawable itself over the bitmap set above.
                        return true;
                    }

                    private void updateViewSize()
                    {
                        viewWidth = ivBackground.getWidth();
                        viewHeight = ivBackground.getHeight();
                    }
                });
                glide.into(ivBackground);
                break;
        }
        // Posted so the size is read after layout. For type 3 this runs before the load ends,
        // which is why onResourceReady posts its own update.
        ivBackground.post(() -> updateViewSize());
    }

    private void updateViewSize()
    {
        viewWidth = ivBackground.getWidth();
        viewHeight = ivBackground.getHeight();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // After unbind the @BindView fields no longer point at live views.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_background, R.id.tv_done, R.id.tv_home, R.id.iv_add})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            // Clearing the handling sticker and redrawing before the dialog keeps selection frames
            // and icons out of the exported bitmap.
            case R.id.tv_done:
                //disable sticker before save
                for (Sticker stickerx : stickerView.getListStick())
                {
                    if (stickerx instanceof TextSticker)
                        stickerx.setBackground(ContextCompat.getDrawable(getActivity(), stickerx.backgroundResId));
                }
                stickerView.setHandlingSticker(null);
                stickerView.invalidate();
                // The chosen size is stored before saveImage runs because saveImage and
                // onPostExecute both read selectedSize.
                DialogSave.create(getActivity(), size -> {
                    selectedSize = size;
                    saveImage();
                }).show();
                break;
            case R.id.tv_home:
                ((BaseActivity) getActivity()).clearBackStack();
                break;
            // Tapping the background restores each text sticker's own background, drops the
            // selection and returns to the main panel.
            case R.id.iv_background:
                // disable sticker when click to DrawPhotoFragment
                for (Sticker stickerx : stickerView.getListStick())
                {
                    if (stickerx instanceof TextSticker)
                        stickerx.setBackground(ContextCompat.getDrawable(getActivity(), stickerx.backgroundResId));
                }
                stickerView.setHandlingSticker(null);
                stickerView.invalidate();
                switchTab(currentTabView, mainTab, 1);
                break;
            case R.id.iv_add:
                TextSticker textSticker = new TextSticker(getActivity());
                textSticker.text = getString(R.string.double_click_edit);
                textSticker.resizeText();
                // The icon shares the fragment's stickerScale and stickerCenter, not anything
                // stored on the sticker.
                StickerIcon stickerIcon = new StickerIcon(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_center), 2);
                // restores the saved scale and position of the current sticker
                stickerIcon.iconEvent = new CallbackIconEvent(new Callback()
                {
                    @Override
                    public final void execute()
                    {
                        // Rebuilds the matrix from nothing: scale about the sticker's local
                        // centre, rotation reset to zero, then a move that puts that centre on
                        // stickerCenter. At scale 2, size 200 by 100 and centre (500, 400), the
                        // move is (400, 350), so local (100, 50) lands on (500, 400).
                        Sticker currentSticker = stickerView.getCurrentSticker();
                        float scale = stickerScale;
                        PointF center = stickerCenter;
                        if (currentSticker != null && currentSticker.hasSavedTransform)
                        {
                            Matrix matrix = currentSticker.matrix;
                            matrix.reset();
                            matrix.postScale(scale, scale, currentSticker.getCenterPoint().x, currentSticker.getCenterPoint().y);
                            matrix.postRotate(0.0F, currentSticker.getCenterPoint().x, currentSticker.getCenterPoint().y);
                            matrix.postTranslate(center.x - currentSticker.getWidth() / 2.0F, center.y - currentSticker.getHeight() / 2.0F);
                            stickerView.handlingSticker.setMatrix(matrix);
                            stickerView.invalidate();
                        }
                    }
                });
                // Replaces the whole icon list with just this one icon before the sticker is
                // added.
                stickerView.setIcons(Arrays.asList(stickerIcon));
                stickerView.updateIcons();
                stickerView.updateConstraints();
                stickerView.addSticker(textSticker);
                break;
        }

    }

    /**
     * Exports only once ivBackground has a measured size; a zero width or height shows a toast
     * instead.
     */
    private void saveImage()
    {
        viewWidth = ivBackground.getWidth();
        viewHeight = ivBackground.getHeight();
        if (viewWidth > 0 && viewHeight > 0)
        {
            // Export dimensions come from selectedSize and the on-screen size, so the saved image
            // keeps the proportions of the view.
            int[] saveDimens = DimensionUtils.calculateSize(selectedSize, viewWidth, viewHeight);
            new AsyncTask<Void, Void, String>()
            {
                // The dialog is not cancelable, so it stays up until onPostExecute dismisses it.
                private ProgressDialog progressDialog;

                @Override
                protected final void onPreExecute()
                {
                    super.onPreExecute();
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setMessage(getString(R.string.saving));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }

                @Override
                protected final String doInBackground(Void... voids)
                {
                    FragmentActivity activity = getActivity();
                    String appName = getString(R.string.app_name);
                    // The file name has seconds resolution, so two saves within one second get the
                    // same name.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                    String path;
                    // On external storage the file goes in a folder named after the app. If that
                    // folder can neither be found nor created, the prefix is empty and the path
                    // becomes "/<timestamp>.jpg" at the root.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                    {
                        // Files go into a folder named after the app at the root of external
                        // storage when that storage is mounted.
                        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), appName);
                        path = (!directory.exists() && !directory.mkdirs() ? "" : directory.getAbsolutePath())
                                + File.separator + timeStamp + ".jpg";
                    }
                    else
                    {
                        // Without mounted external storage the file goes to app-private internal
                        // storage.
                        path = activity.getFilesDir().getPath() + File.separator + timeStamp + ".jpg";
                    }
                    File file = TextUtils.isEmpty(path) ? null : new File(path);
                    // The sticker view is rendered at its on-screen size and then resized to
                    // saveDimens before StickerUtils writes it and returns the path used for the
                    // preview.
                    return StickerUtils.saveImage(activity, file,
                            DimensionUtils.resize(stickerView.createBitmap(), saveDimens[0], saveDimens[1]));
                }

                @Override
                protected final void onPostExecute(String path)
                {
                    super.onPostExecute(path);
                    // Only the header is read, through inJustDecodeBounds, to compare widths. A
                    // request for 1920 that produced a narrower file shows the memory warning.
                    final File file = new File(path);
                    if (file.exists())
                    {
                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);

                        if (options.outWidth != selectedSize)
                        {
                            Toast.makeText(getActivity(), getResources().getString(R.string.memory_warning), Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                    // The preview opens with the returned path whether or not the file exists; the
                    // dialog is dismissed first.
                    progressDialog.dismiss();
                    ((BaseActivity) getActivity()).replaceFragment(PreviewFragment.newInstance(path));
                    System.gc();
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return;
        }
        Toast.makeText(getActivity(), getString(R.string.save_null_image), Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched by request code: 123 from the quote editor, 1111 from the image
        // picker, and UCrop.REQUEST_CROP from the cropper.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == 123)
            {
                // The edited text replaces the current sticker's text and resizeText re-measures
                // it; the cast expects the current sticker to be a text sticker.
                String value = data.getStringExtra("value quote");
                if (value != null)
                {
                    ((TextSticker) stickerView.getCurrentSticker()).text = value;
                    ((TextSticker) stickerView.getCurrentSticker()).resizeText();
                    stickerView.invalidate();
                }
            }
            else if (requestCode == 1111)
            {
                Uri selectedImage = data.getData();
                if (selectedImage != null)
                {
                    // The crop target is a fresh file in the cache directory, named with the
                    // current milliseconds so repeated crops do not collide.
                    File cacheDirectory = getActivity().getCacheDir();
                    String croppedFileName = getString(R.string.app_name) + "CropImageName_" + System.currentTimeMillis() + ".png";
                    File croppedFile = new File(cacheDirectory, croppedFileName);
                    Uri croppedFileUri = Uri.fromFile(croppedFile);
                    // Output is capped at 1024 by 1024. Passing this fragment sends the result
                    // back here with UCrop.REQUEST_CROP.
                    UCrop.of(selectedImage, croppedFileUri)
                            .withMaxResultSize(1024, 1024)
                            .start(getActivity(), this);
                }
                else
                    Toast.makeText(getContext(), R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT)
                            .show();
            }
            else if (requestCode == UCrop.REQUEST_CROP)
            {
                // The crop is stored as a type 3 template, so a later setupBackground, such as an
                // effect with no asset, reloads the cropped image.
                Uri resultUri = UCrop.getOutput(data);
                templateAction.setImagePath(resultUri.toString());
                templateAction.setTypeRes(3);
                RequestBuilder<Drawable> glide = Glide
                        .with(getActivity())
                        .load(templateAction.getImagePath());
                glide.listener(new RequestListener<Drawable>()
                {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                    {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                    {
                        Bitmap bitmap = Bitmap.createBitmap(((BitmapDrawable) drawable).getBitmap());
                        int width = DisplayUtils.getScreenSize(getContext()).x;
                        // Height follows the bitmap's aspect ratio at screen width: a 800 by 600
                        // image on a 1080 pixel screen gives 1080 * 600 / 800 = 810, with integer
                        // division.
                        int heightBackground = width * bitmap.getHeight() / bitmap.getWidth();
                        background = Bitmap.createScaledBitmap(bitmap, width, heightBackground, false);
                        if (backgroundTab != null)
                        {
                            backgroundTab.setBitmap(background);
                            backgroundTab.refresh();
                        }
                        ivBackground.setImageBitmap(background);
                        // The scaled bitmap was set by hand above, so returning true keeps Glide
                        // from replacing it.
                        return true;
                    }
                });
                glide.into(ivBackground);

            }
        }
    }

    /**
     * Slides the view down by its own height. The callback and hiding run only when the animation
     * stops, and waitForHeight holds the start until the view has a height.
     */
    private static void animateOut(View view, Callable<Void> callback)
    {
        AnimationBuilder animation = ViewAnimator.animate(view)
                .property("translationY", 0, view.getHeight())
                .interpolator(new AccelerateInterpolator())
                .waitForHeight();
        AnimationListener.Stop endListener = () -> runAndHide(callback, view);
        animation.onStop(endListener);
        animation.start();
    }

    /**
     * The callback, which shows the next panel, runs before the old one is hidden. If it throws,
     * the exception is printed and the old view stays visible.
     */
    private static void runAndHide(Callable<Void> postAction, View view)
    {
        try
        {
            postAction.call();
            view.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The tab state changes at once, before the animations end, so back keys and clicks during the
     * slide already see the new panel. Passing the same panel twice does nothing.
     */
    public final void switchTab(final View oldTab, View newTab, int tabId)
    {
        if (oldTab == newTab)
        {
            return;
        }

        currentTab = tabId;
        currentTabView = newTab;
        animateOut(
                oldTab,
                () -> showView(newTab)
        );

    }

    /**
     * tabId is the id reported by the panel that raised the event and position is the tapped
     * item's index; each branch either switches panels or edits the current sticker.
     */
    @Override
    public final void onItemSelected(int position, BaseTemplateItem item, int tabId)
    {
        // A ColorDefaultItem's code wins over a ColorTemplateItem's. Any other item leaves
        // colorCode null, and only cases 7 to 9 use it.
        String colorCode = item instanceof ColorTemplateItem ?
                ((ColorTemplateItem) item).colorCode : null;
        colorCode = item instanceof ColorDefaultItem ?
                ((ColorDefaultItem) item).colorCode : colorCode;
        Sticker selectedSticker = stickerView.getCurrentSticker();
        switch (tabId)
        {
            case 1:
                // Main grid: position 0 opens the home panel (id 18), 1 text style (id 2), 2
                // stickers (id 3), 3 backgrounds (id 4).
                switch (position)
                {
                    case 0:
                        switchTab(mainTab, homeTab, 18);
                        break;

                    case 1:
                        switchTab(mainTab, textStyleTab, 2);
                        break;

                    case 2:
                        switchTab(mainTab, stickerTab, 3);
                        break;

                    case 3:
                        switchTab(mainTab, backgroundTab, 4);
                        break;

                    default:
                        break;
                }
                break;

            case 2:
                switch (position)
                {
                    case 0:
                        switchTab(textTab, fontTab, 17);
                        break;

                    case 1:
                        // Each color panel is synced to the selected text sticker's current color
                        // before it slides in; with no text sticker selected it keeps its last
                        // selection.
                        if (selectedSticker instanceof TextSticker)
                        {
                            int strokeColor = ((TextSticker) selectedSticker).strokeColor;
                            strokeColorTab.selectColor(strokeColor);
                        }
                        switchTab(textTab, strokeColorTab, 7);
                        break;

                    case 2:
                        switchTab(textTab, alignTab, 5);
                        break;

                    case 3:
                        if (selectedSticker instanceof TextSticker)
                        {
                            int shadowColor = ((TextSticker) selectedSticker).shadowColor;
                            shadowColorTab.selectColor(shadowColor);
                        }
                        switchTab(textTab, shadowColorTab, 8);
                        break;

                    case 4:
                        if (selectedSticker instanceof TextSticker)
                        {
                            int glowColor = ((TextSticker) selectedSticker).glowColor;
                            glowColorTab.selectColor(glowColor);
                        }
                        switchTab(textTab, glowColorTab, 9);
                        break;

                    default:
                        break;
                }
                break;

            case 3:
                // Each sticker category opens its own panel, ids 10 to 13, which match the type
                // later stored on the sticker.
                switch (position)
                {
                    case 0:
                        switchTab(stickerTab, subStickerTab10, 10);
                        break;

                    case 1:
                        switchTab(stickerTab, subStickerTab11, 11);
                        break;

                    case 2:
                        switchTab(stickerTab, subStickerTab12, 12);
                        break;

                    case 3:
                        switchTab(stickerTab, subStickerTab13, 13);
                        break;

                    default:
                        break;
                }
                break;

            case 18:
                switch (position)
                {
                    // The template chooser calls applyTemplate back through its listener rather
                    // than starting a new editing screen.
                    case 0:
                        CreateFromTemplateFragment templateFragment = CreateFromTemplateFragment.newInstance();
                        templateFragment.returnResult = true;
                        templateFragment.listener = templateSelectedAction -> applyTemplate(templateSelectedAction);
                        ((BaseActivity) getActivity()).replaceFragment(templateFragment);
                        break;
                    case 1:
                        try
                        {
                            // pickImage is handed to the base class's requestPermissions together
                            // with storage-read and camera permissions.
                            requestPermissions(
                                    () -> pickImage(),
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        break;
                }
                break;

            case 4:
                // A new renderer is made for each effect, and stickerView is sized to the measured
                // background. With an asset the effect is applied to the full background; without
                // one the original is rebuilt by setupBackground.
                if (item instanceof EffectItem)
                {
                    effectRenderer = new EffectRenderer(getContext());
                    stickerView.setLayoutParams(new LinearLayout.LayoutParams(viewWidth, viewHeight));
                    if (((EffectItem) item).assetPath != null)
                    {
                        try
                        {
                            effectRenderer.apply(background, getResources().getAssets().open(((EffectItem) item).assetPath));
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }

                        ivBackground.setImageBitmap(effectRenderer.image.getBitmap());
                    }
                    else
                        setupBackground();
                }
                break;

            // The drawable and its resource id are both stored, since touch-down and save restore
            // backgrounds from backgroundResId. position must be a valid index into
            // backgroundColors.
            case 19:
                Sticker sticker = stickerView.getCurrentSticker();
                if (sticker instanceof TextSticker)
                {
                    sticker.setBackground(getResources().getDrawable(TemplateResources.backgroundColors[position]));
                    ((TextSticker) sticker).backgroundResId = TemplateResources.backgroundColors[position];
                }
                stickerView.invalidate();
                break;

            case 17:
                if (selectedSticker instanceof TextSticker && item instanceof FontTextItem)
                {
                    TextSticker stickerx = (TextSticker) selectedSticker;
                    // The font is loaded from assets by the item's file name. fontStyle is reset
                    // to 0, and both paints get the typeface so stroke and fill stay aligned.
                    Typeface textTypeface = Typeface.createFromAsset(getResources().getAssets(), ((FontTextItem) item).fontText.getName());
                    stickerx.fontStyle = 0;
                    stickerx.textPaint.setTypeface(textTypeface);
                    stickerx.strokePaint.setTypeface(textTypeface);
                    stickerx.resizeText();
                    stickerView.invalidate();
                }
                break;

            case 10:
                // Type 10 stickers are added without a color panel, so the sticker panel stays
                // open for further picks.
                if (item instanceof SubStickerItem)
                {
                    Drawable drawable = getResources().getDrawable(((SubStickerItem) item).parentSticker.getImageSticker());
                    DrawableSticker drawableSticker = new DrawableSticker(drawable);
                    drawableSticker.type = 10;
                    stickerView.addSticker(drawableSticker);
                }

                break;

            case 11:
                // The sticker is added untinted. The shared color panel is then set to black and
                // retargeted to id 14, so its picks apply to type 11 and back returns to
                // subStickerTab11.
                if (item instanceof SubStickerItem)
                {
                    final Drawable drawable = getResources().getDrawable(((SubStickerItem) item).parentSticker.getImageSticker());
                    DrawableSticker drawableSticker = new DrawableSticker(drawable);
                    drawableSticker.type = 11;

                    stickerView.addSticker(drawableSticker);
                }

                stickerColorTab.selectColor(Color.BLACK);
                stickerColorTab.setTabsType(14);
                switchTab(subStickerTab11, stickerColorTab, 14);
                break;

            case 12:
                if (item instanceof SubStickerItem)
                {
                    final Drawable drawable = getResources().getDrawable(((SubStickerItem) item).parentSticker.getImageSticker());
                    DrawableSticker drawableSticker = new DrawableSticker(drawable);
                    drawableSticker.type = 12;

                    stickerView.addSticker(drawableSticker);
                }
                // Same flow as case 11 with id 15; here the type is set before the color, which
                // makes no difference to the result.
                stickerColorTab.setTabsType(15);
                stickerColorTab.selectColor(Color.BLACK);

                switchTab(subStickerTab12, stickerColorTab, 15);
                break;

            case 13:
                if (item instanceof SubStickerItem)
                {
                    final Drawable drawable = getResources().getDrawable(((SubStickerItem) item).parentSticker.getImageSticker());
                    DrawableSticker drawableSticker = new DrawableSticker(drawable);
                    drawableSticker.type = 13;

                    stickerView.addSticker(drawableSticker);

                }

                stickerColorTab.setTabsType(16);
                stickerColorTab.selectColor(Color.BLACK);
                switchTab(subStickerTab13, stickerColorTab, 16);

                break;

            case 7:
                // The panel's id is passed on as the kind of color (stroke, shadow or glow), and a
                // null colorCode is passed through as it is.
                StickerColorHelper.applyStickerColor(stickerView, 7, colorCode);
                break;

            case 8:
                StickerColorHelper.applyStickerColor(stickerView, 8, colorCode);
                break;

            case 9:
                StickerColorHelper.applyStickerColor(stickerView, 9, colorCode);
                break;

            case 14:
            case 15:
            case 16:
                // Only ColorTemplateItem colors are applied. The color is kept on the sticker for
                // onStickerClicked, and SRC_ATOP tints the drawn pixels while keeping
                // transparency.
                if (selectedSticker instanceof DrawableSticker && item instanceof ColorTemplateItem)
                {
                    DrawableSticker stickerDrawable = (DrawableSticker) selectedSticker;
                    stickerDrawable.color = Color.parseColor(((ColorTemplateItem) item).colorCode);
                    stickerDrawable.drawable.setColorFilter(stickerDrawable.color, PorterDuff.Mode.SRC_ATOP);
                    stickerView.updateSticker(selectedSticker);
                }
                break;

            case 5:
                // Position 0 is left, 1 centre, 2 right. Centre is set on every version, while
                // left and right are set only on API 28 and above, though resizeText and a redraw
                // run either way.
                switch (position)
                {
                    case 0:
                        if (selectedSticker instanceof TextSticker)
                        {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {((TextSticker) selectedSticker).alignment = Layout.Alignment.ALIGN_LEFT;}
                            ((TextSticker) selectedSticker).resizeText();
                            stickerView.invalidate();
                        }
                        break;

                    case 1:
                        if (selectedSticker instanceof TextSticker)
                        {
                            ((TextSticker) selectedSticker).alignment = Layout.Alignment.ALIGN_CENTER;
                            ((TextSticker) selectedSticker).resizeText();
                            stickerView.invalidate();
                        }
                        break;

                    case 2:
                        if (selectedSticker instanceof TextSticker)
                        {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { ((TextSticker) selectedSticker).alignment = Layout.Alignment.ALIGN_RIGHT;}
                            ((TextSticker) selectedSticker).resizeText();
                            stickerView.invalidate();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only types 1 and 2 change the displayed background; any other type stores the action and
     * leaves the current image and backgroundTab's bitmap as they are.
     */
    private void applyTemplate(TemplateSelectedAction templateSelectedAction)
    {
        this.templateAction = templateSelectedAction;
        switch (this.templateAction.getTypeRes())
        {
            case 1:
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), this.templateAction.getImageResId());
                int screenWidth = DisplayUtils.getScreenSize(getContext()).x;
                int[] arr = DimensionUtils.calculateSize(screenWidth, bitmap.getWidth(), bitmap.getHeight());
                ivBackground.setImageBitmap(DimensionUtils.resize(bitmap, arr[0], arr[1]));
                background = bitmap;
                break;
            case 2:
                Bitmap resultBitmap = Bitmap.createBitmap(DisplayUtils.getScreenSize(getContext()).x, (int) (DisplayUtils.getScreenSize(getContext()).x * 1.5), Bitmap.Config.ARGB_4444);
                resultBitmap.eraseColor(Color.parseColor(this.templateAction.getColorHex()));
                ivBackground.setImageBitmap(resultBitmap);
                background = resultBitmap;
                break;
        }
    }

    /**
     * Returns Void so it fits the Callable used for permissions. On KitKat and later the picker is
     * narrowed to JPEG and PNG, and the result comes back with code 1111.
     */
    private Void pickImage() throws Exception
    {
        Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            pickImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        }
        startActivityForResult(
                Intent.createChooser(pickImageIntent, getString(R.string.label_select_picture)),
                1111);

        return null;
    }

    /**
     * Back navigation, one level up from the panel with the given id: 14, 15 and 16 lead back to
     * their sticker panels 11 to 13, those lead to the sticker grid, and 7, 8, 9 and 5 lead to the
     * text grid.
     */
    @Override
    public final void onTabMore(int tabId)
    {
        switch (tabId)
        {
            case 1:
                // The main panel has nothing above it; the back key handles that case before
                // reaching here.
                return;
            case 2:
                // Id 2 is shared by the text grid and the text style panel, so the visible one is
                // taken from currentTabView.
                switchTab(currentTabView, mainTab, 1);
                break;
            case 3:
                switchTab(stickerTab, mainTab, 1);
                break;
            case 4:
                switchTab(backgroundTab, mainTab, 1);
                break;
            case 17:
                switchTab(fontTab, textStyleTab, 2);
                break;
            case 7:
                switchTab(strokeColorTab, textTab, 2);
                break;
            case 8:
                switchTab(shadowColorTab, textTab, 2);
                break;
            case 9:
                switchTab(glowColorTab, textTab, 2);
                break;
            case 10:
                switchTab(subStickerTab10, stickerTab, 3);
                break;
            case 11:
                switchTab(subStickerTab11, stickerTab, 3);
                break;
            case 12:
                switchTab(subStickerTab12, stickerTab, 3);
                break;
            case 13:
                switchTab(subStickerTab13, stickerTab, 3);

                break;
            case 14:
                switchTab(stickerColorTab, subStickerTab11, 11);
                break;
            case 15:
                switchTab(stickerColorTab, subStickerTab12, 12);
                break;
            case 16:
                switchTab(stickerColorTab, subStickerTab13, 13);
                break;
            case 5:
                switchTab(alignTab, textTab, 2);
                break;
            case 18:
                switchTab(homeTab, mainTab, 1);
                break;
        }
    }


    /**
     * Only the down event of the back key is consumed. On the main panel it goes to the activity's
     * back handling; otherwise it climbs one panel through onTabMore.
     */
    private boolean onKeyEvent(final View v, final int keyCode, final KeyEvent event)
    {
        if (event.getAction() == KeyEvent.ACTION_DOWN)
        {
            switch (keyCode)
            {
                case KeyEvent.KEYCODE_BACK:
                    if (currentTab == 1)
                    {
                        getActivity().onBackPressed();
                    }
                    else
                    {
                        onTabMore(currentTab);
                    }
                    return true;

                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Makes the panel visible and slides it up from one height below into place; it returns Void
     * so it can serve as the Callable for animateOut.
     */
    private Void showView(View v) throws Exception
    {
        v.setVisibility(View.VISIBLE);
        ViewAnimator.animate(v)
                .property("translationY", v.getHeight(), 0)
                .interpolator(new AccelerateInterpolator())
                .waitForHeight().start();

        return null;
    }
}
