/*
 * Declares typed handles for the views of the fragment_pregnancy_home layout and a slot for the
 * home view model, and provides static factories that inflate that layout into a binding. A caller
 * goes through inflate, which passes the layout id and a binding component to
 * ViewDataBinding.inflateInternal and casts the result. The concrete subclass then hands the views
 * to the constructor, which stores them in final fields. The model lives in a protected field that
 * getViewModel reads and that subclasses manage through setViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BabyMessageView;
import jp.quanovel.android.presentation.components.BannerAdView;
import jp.quanovel.android.presentation.components.CircleVideoView;
import jp.quanovel.android.presentation.components.FixedAspectFrameLayout;

/**
 * Home screen binding that exposes sixteen views; the binding logic lives in a subclass through
 * setViewModel.
 */
public abstract class FragmentPregnancyHomeBinding extends ViewDataBinding {
    public final BannerAdView adView;
    public final FixedAspectFrameLayout baby;
    public final LinearLayout babyDayInfo;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ImageView iconImage;
    public final LinearLayout base;
    public final CardView currentBabyCard;
    public final ImageView currentBabyView;
    public final TextView dayCountText;
    public final BabyMessageView babyMessageView;
    public final ImageView babyImage;
    public final TextView weekText;
    public final TextView monthText;
    public final CircleImageView videoFramePhoto;
    public final CircleVideoView videoView;
    public final VideoView animationView;
    public final BabyMessageView homeBabyMessage;
    public final ImageView progressIcon;

    /**
     * Protected so a subclass's setViewModel can store the model; it starts null, so getViewModel
     * returns null before any model is stored.
     */
    protected jp.quanovel.android.home2.HomeViewModel viewModel;

    /**
     * All sixteen parameters are positional and many share a type: four ImageViews, three
     * TextViews, two AppCompatTextViews and two LinearLayouts. A swapped pair compiles but wires
     * the field to the wrong view.
     */
    protected FragmentPregnancyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerAdView bannerAdView, FixedAspectFrameLayout aspectFrameLayout,
        LinearLayout headerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
        ImageView iconImage, LinearLayout infoLayout, CardView cardView, ImageView thumbnailImage,
        TextView dayCountText, BabyMessageView babyMessageView, ImageView babyImage,
        TextView weekText, TextView monthText, CircleImageView profileImage,
        CircleVideoView videoView, VideoView animationView, BabyMessageView homeBabyMessage, ImageView progressIcon) {
        // _localFieldCount tells ViewDataBinding how many observable objects the subclass will
        // register, and _root is the inflated layout root.
        super(_bindingComponent, _root, _localFieldCount);
        // Several parameter names differ from their fields: headerLayout goes to babyDayInfo,
        // infoLayout to base, thumbnailImage to currentBabyView and profileImage to
        // videoFramePhoto, so callers must match arguments by position, not by name.
        this.adView = bannerAdView;
        this.baby = aspectFrameLayout;
        this.babyDayInfo = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.base = infoLayout;
        this.currentBabyCard = cardView;
        this.currentBabyView = thumbnailImage;
        this.dayCountText = dayCountText;
        this.babyMessageView = babyMessageView;
        this.babyImage = babyImage;
        this.weekText = weekText;
        this.monthText = monthText;
        this.videoFramePhoto = profileImage;
        this.videoView = videoView;
        this.animationView = animationView;
        this.homeBabyMessage = homeBabyMessage;
        this.progressIcon = progressIcon;
    }

    /**
     * Returns the protected field as it stands, including null.
     */
    public jp.quanovel.android.home2.HomeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so each concrete binding decides how a new model is registered and how its views
     * are refreshed from it.
     */
    public abstract void setViewModel(jp.quanovel.android.home2.HomeViewModel viewModel);

    /**
     * Delegates to the deprecated four-argument overload, so both factories inflate the same
     * layout through one path.
     */
    public static FragmentPregnancyHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still the single route to inflateInternal; when attachToRoot is true the inflated root is
     * added to root, as with LayoutInflater.
     */
    @Deprecated
    public static FragmentPregnancyHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because fragment_pregnancy_home inflates to this binding type.
        return (FragmentPregnancyHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pregnancy_home, root, attachToRoot, component);
    }
}
