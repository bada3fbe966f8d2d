/*
 * Binds model values onto Android views: remote images through Glide requests built with the app's
 * option presets, goal and button colours, profile pictures, pick-list labels, and social-account
 * icons and captions. Every Glide request and resource lookup uses the application context from
 * getContext, so no method needs an Activity. downloadImage is the shared path for the plain image
 * setters. It drives a sibling progress bar and, off Wi‑Fi, serves a cached full image over a
 * resized thumbnail, falling back to the original URL when the resized one is refused. The two
 * thumbnail loaders share one delayed retry for YouTube images, guarded by a check that the view
 * has not been rebound.
 */
package org.un.sdgsinaction.app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.detail.DetailButtonLinks;
import org.un.sdgsinaction.app.model.goals.Goal;

public class DataBindingHelper {
    /**
     * Delay in milliseconds handed to Handler.postDelayed before a failed YouTube thumbnail is
     * requested again.
     */
    private static final int YOUTUBE_IMAGE_RETRY_INTERVAL = 10000; //10 seconds
    private static final String TAG = DataBindingHelper.class.getSimpleName();

    /**
     * Null or empty URLs leave the view as it is, so a recycled view keeps its previous image.
     * Other URLs go through downloadImage with the news placeholder as the option drawable.
     */
    public static void loadImageAlt(ImageView imageView, String url, Drawable error) {
        if (url != null && !url.isEmpty()) {
            downloadImage(imageView, url, R.drawable.news_goal_placeholder);
        }
    }

    /**
     * Same guard as loadImageAlt, but the option drawable is transparent, so nothing visible
     * stands in while the image loads.
     */
    public static void loadImage(ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {
            downloadImage(imageView, url, R.color.transparent);
        }
    }

    /**
     * There is no URL check here, unlike loadImage; the URL goes straight to downloadImage with
     * the action placeholder.
     */
    public static void loadActionImage(ImageView imageView, String url) {
        downloadImage(imageView, url, R.drawable.action_placeholder);
    }

    /**
     * A null URL does nothing at all. Otherwise the view is cleared first so a recycled view shows
     * no stale image, then the image loads with a half-size thumbnail and a crossfade into a
     * custom ViewTarget so that failures can be intercepted.
     */
    public static void loadThumbnail(final ImageView imageView, final String thumbnailUrl) {
        if (thumbnailUrl != null) {
            imageView.setImageResource(android.R.color.transparent);
            GlideApp.with(getContext())
                    .load(thumbnailUrl)
                    .thumbnail(0.5f)
                    .apply(UNAppGlideModule.globalOptions(0))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new ViewTarget<ImageView, Drawable>(imageView) {
                        // The override does not call the base handler, so a failed load leaves the
                        // view transparent. Only URLs containing "youtube.com", checked
                        // case-insensitively, get one more attempt.
                        @Override
                        public void onLoadFailed(final Drawable errorDrawable) {
                            if (thumbnailUrl != null && thumbnailUrl.toLowerCase().contains("youtube.com")) {
                                Log.e(TAG, "retry loading youtube image after 10 secs");
                                // new Handler() binds to the calling thread's Looper; Glide
                                // delivers target callbacks on the main thread, so the retry runs
                                // there as well.
                                Handler handler = new Handler();
                                // The failed request is captured so the delayed runnable can tell
                                // whether the view has since been given a different load. If it
                                // has, the retry is dropped rather than overwriting the newer
                                // image.
                                final Request failedRequest = getRequest();
                                handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The view has been bound to another load since.
                                                if (getRequest() != failedRequest) {
                                                    return;
                                                }
                                                Log.e(TAG, "reloading youtube image");
                                                // The retry loads into the ImageView through Glide's
                                                // standard target instead of this custom one, so a
                                                // second failure is not retried again.
                                                loadThumbnailInternal(imageView, thumbnailUrl);
                                            }
                                         },
                                        YOUTUBE_IMAGE_RETRY_INTERVAL);
                            }
                        }

                        @Override
                        public void onResourceReady(Drawable resource,
                                                    Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }
                    });
        }
    }

    /**
     * Plain load used by both delayed retries, with the same half-size thumbnail and options as
     * loadThumbnail.
     */
    private static void loadThumbnailInternal(final ImageView imageView, final String thumbnailUrl) {
        if (imageView != null) {
            GlideApp.with(getContext())
                    .load(thumbnailUrl)
                    .thumbnail(0.5f)
                    .apply(UNAppGlideModule.globalOptions(0))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    /**
     * Same flow as loadThumbnail, but without a null-URL guard and with the action placeholder as
     * the option drawable.
     */
    public static void loadActionThumbnail(final ImageView imageView, final String thumbnailUrl) {
        imageView.setImageResource(android.R.color.transparent);
        GlideApp.with(getContext())
                .load(thumbnailUrl)
                .apply(UNAppGlideModule.globalOptions(R.drawable.action_placeholder))
                .thumbnail(0.5f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(new ViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onLoadFailed(final Drawable errorDrawable) {
                        // The retry reuses loadThumbnailInternal, so it carries loadThumbnail's
                        // options (globalOptions(0)) rather than the action placeholder.
                        if (thumbnailUrl != null && thumbnailUrl.toLowerCase().contains("youtube.com")) {
                            Log.e(TAG, "retry loading youtube image after 10 secs");
                            Handler handler = new Handler();
                            final Request failedRequest = getRequest();
                            handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The view has been bound to another load since.
                                            if (getRequest() != failedRequest) {
                                                return;
                                            }
                                            Log.e(TAG, "reloading youtube image");
                                            loadThumbnailInternal(imageView, thumbnailUrl);
                                        }
                                    },
                                    YOUTUBE_IMAGE_RETRY_INTERVAL);
                        }
                    }

                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Failures are swallowed by the empty handler, which leaves the transparent image set
     * beforehand.
     */
    public static void loadActionCreatorProfilePicture(final ImageView imageView, final String thumbnailUrl) {
        imageView.setImageResource(android.R.color.transparent);
        GlideApp.with(getContext())
                .load(thumbnailUrl)
                .apply(UNAppGlideModule.globalOptions(R.drawable.ic_account_circle_grey600_24dp))
                .thumbnail(0.5f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(new ViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onLoadFailed(final Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    /**
     * The goal's colour is stored without a leading '#', so one is prepended: "E5243B" becomes
     * "#E5243B". Color.parseColor throws IllegalArgumentException if the result is not a valid
     * colour. A null goal leaves the background unchanged.
     */
    public static void setGoalNumberBackground(final TextView textView, final Goal goal) {
        if (goal == null) {
            return;
        }

        textView.setBackgroundColor(Color.parseColor("#" + goal.getBackgroundColour()));
    }

    public static void setGoalCellBackground(final LinearLayout layout, final Goal goal) {
        if (goal == null) {
            return;
        }

        // Goals with a positive id get their flat colour; an id of zero or below gets the
        // goal_18_logo drawable instead.
        if (goal.getId() > 0) {
            layout.setBackgroundColor(Color.parseColor("#" + goal.getBackgroundColour()));
        } else {
            layout.setBackgroundResource(R.drawable.goal_18_logo);
        }
    }

    public static void setGoalBackgroundTint(final ImageView imageView, final int color) {
        imageView.setColorFilter(color);
    }

    /**
     * Builds a rounded two-state background that shows the link's tint colour while pressed and
     * its background colour otherwise. Both states use the button_corner_radius dimension.
     */
    public static void setButtonSelector(final Button button, final DetailButtonLinks detailButtonLinks) {
        final Context context = getContext();
        final float radius = context.getResources().getDimension(R.dimen.button_corner_radius);
        final int pressedColor = detailButtonLinks.getTintColour();
        final int backgroundColor = detailButtonLinks.getBackgroundColour();

        GradientDrawable pressedGradient = new GradientDrawable();
        pressedGradient.setColor(pressedColor);
        pressedGradient.setCornerRadius(radius);

        GradientDrawable normalGradient = new GradientDrawable();
        normalGradient.setColor(backgroundColor);
        normalGradient.setCornerRadius(radius);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose states match, and the empty state set
        // matches everything. The pressed entry must therefore be added first, or it would never
        // show.
        stateListDrawable.addState(
                new int[] {android.R.attr.state_pressed},
                pressedGradient);
        stateListDrawable.addState(
                new int[] {},
                normalGradient);

        button.setBackgroundDrawable(stateListDrawable);
    }

    /**
     * Empty or null URLs show the dark-blue circle. Otherwise the image is loaded as a Bitmap so
     * that setResource can wrap it in a circular RoundedBitmapDrawable before it reaches the view.
     */
    public static void setProfilePictureUrl(final ImageView imageView, final String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.circle_dark_blue);
            return;
        }

        final Context context = getContext();
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .apply(UNAppGlideModule.profileOptions())
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * The view's id picks the list: the user_category view uses the "who" placeholder and the
     * user-category items, and any other id uses the work placeholder and the work-sector items.
     */
    public static void setDefaultPopupValue(TextView textView, Integer selectionVal) {
        int id = textView.getId();
        Context context = getContext();
        String defaultVal = id != R.id.user_category ? context.getString(R.string.settings_work_placeholder) : context.getString(R.string.settings_who_placeholder);
        String[] choices = id != R.id.user_category ? context.getResources().getStringArray(R.array.work_sector_items) : context.getResources().getStringArray(R.array.user_category_items);
        // selectionVal is 1-based. With five choices, 3 shows choices[2], while null, 0 or 6 shows
        // the placeholder.
        if (selectionVal != null && selectionVal >= 1 && selectionVal <= choices.length) {
            textView.setText(choices[selectionVal - 1]);
        } else {
            textView.setText(defaultVal);
        }
    }

    /**
     * Only accepted contacts are counted, and a null list counts as zero. The count goes to
     * getQuantityString twice: once to pick the plural form and once as the number formatted into
     * it.
     */
    public static void setTotalJoinedContacts(TextView textView, List<User> contacts) {
        int joinedContact = 0;
        if (contacts != null) {
            for (User contact : contacts) {
                if (contact.isAccepted()) {
                    joinedContact++;
                }
            }
        }

        textView.setText(getContext().getResources().getQuantityString(R.plurals.plural_message_action_users,
                joinedContact,
                joinedContact));
    }

    /**
     * Plain crossfade load with no option preset or placeholder.
     */
    public static void getActionMediaImage(ImageView imageView, String actionMedia) {
        GlideApp.with(getContext())
                .load(actionMedia)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Names other than the four listed leave the view unchanged, and a null name throws on equals.
     */
    public static void srcForSocialType(ImageView imageView, String socialName) {
        if (socialName.equals("device")) {
            imageView.setImageResource(R.drawable.select_device_ic);
        } else if (socialName.equals("facebook")) {
            imageView.setImageResource(R.drawable.select_facebook_ic);
        } else if (socialName.equals("twitter")) {
            imageView.setImageResource(R.drawable.select_twitter_ic);
        } else if (socialName.equals("google")) {
            imageView.setImageResource(R.drawable.select_google_id);
        }
    }

    /**
     * Caption counterpart of the icon mapping above, with the same four names and the same
     * handling of other values.
     */
    public static void srcForSocialType(TextView textView, String socialName) {
        if (socialName.equals("device")) {
            textView.setText(R.string.actions_detail_invite_device_contact);
        } else if (socialName.equals("facebook")) {
            textView.setText(R.string.settings_account_facebook);
        } else if (socialName.equals("twitter")) {
            textView.setText(R.string.settings_account_twitter);
        } else if (socialName.equals("google")) {
            textView.setText(R.string.settings_account_google);
        }
    }

    /**
     * The progress bar is found as a sibling through the image's parent, so the image must sit
     * inside a parent View. Layouts without a progress_bar get null and skip every visibility
     * change.
     */
    static void downloadImage(final ImageView imageView, final String url, final int drawableId) {
        final ProgressBar progressBar = (ProgressBar) ((View) imageView.getParent()).findViewById(R.id.progress_bar);
        final Context context = getContext();
        // Shared listener for the main request. It hides the progress bar on either outcome and
        // returns false so that Glide still applies the result or the error to the view.
        final RequestListener listener = new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }
        };

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // On Wi‑Fi the full URL is fetched directly with the option drawable.
        if (ConnectivityHelper.isOnWifi()) {
            GlideApp.with(context)
                    .load(url)
                    .apply(UNAppGlideModule.globalOptions(drawableId))
                    .listener(listener)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        } else {
            // Off Wi‑Fi the full image is taken only from Glide's cache, and the
            // ImageHelper-resized URL loads as its thumbnail. A cached full image still appears,
            // and otherwise only the smaller version is downloaded.
            final String resizedImageUrl = ImageHelper.getResizedImageUrl(url);
            GlideApp.with(context)
                    .load(url)
                    .listener(listener)
                    .onlyRetrieveFromCache(true)
                    .thumbnail(GlideApp.with(context)
                            .load(resizedImageUrl)
                            .apply(UNAppGlideModule.globalOptions(drawableId))
                            .thumbnail(0.5f)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Only error messages containing "404" or "401" trigger the
                                    // fallback. The model here is the resized URL, which
                                    // ImageHelper maps back to the original URL.
                                    if (e != null && e.getMessage() != null &&
                                            (e.getMessage().contains("404")
                                            || e.getMessage().contains("401"))) {
                                        final Object originalModel = model;
                                        final Target<Drawable> originalTarget = target;
                                        // Posting defers the replacement load until this callback
                                        // has returned. The load targets the same Target that
                                        // Glide was filling.
                                        imageView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Any exception, including a failed cast of the
                                                // model to String, is printed, and the view keeps
                                                // what it had.
                                                try {
                                                    GlideApp.with(context)
                                                            .load(ImageHelper.getOriginalImageUrl((String) originalModel))
                                                            .apply(UNAppGlideModule.globalOptions(drawableId))
                                                            .transition(DrawableTransitionOptions.withCrossFade())
                                                            .into(originalTarget);
                                                } catch (Exception o_O) {
                                                    o_O.printStackTrace();
                                                }
                                            }
                                        });

                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    }
                                    // Returning true marks the failure as handled, so Glide does
                                    // not pass it on to the thumbnail's target. For other errors,
                                    // hiding the progress bar is left to the main request's
                                    // listener.
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                    return false;
                                }
                            }))
                    .into(imageView);
        }
    }

    /**
     * An empty or null URL clears the view to transparent; otherwise the image gets a plain
     * crossfade load with no option preset.
     */
    public static void setGoalTileUrl(final ImageView imageView, final String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.color.transparent);
        } else {
            final Context context = getContext();
            GlideApp.with(context)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    /**
     * The context comes from UNGlobalGoalsApplication, so Glide requests started here are not tied
     * to an Activity's lifecycle.
     */
    private static Context getContext() {
        return UNGlobalGoalsApplication.getContext();
    }
}
