/*
 * Declares the typed handle for actions_info_layout, exposing the container and three count
 * TextViews along with seven bindable values: three icon Drawables, three count strings and one
 * int colour. Setters are abstract and implemented by the subclass, which records each change for
 * the next rebind; getters return the stored fields. The static inflate and bind overloads differ
 * only in whether they take an explicit component: those without one pass DataBindingUtil's
 * default component to the deprecated variants, which call inflateInternal or the base bind with
 * R.layout.actions_info_layout.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class ActionsInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsInfoLayout;

  @NonNull
  public final TextView joinedUsersCount;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView shareCount;

  @Bindable
  protected Drawable mJoinedUsersIcon;

  /**
   * Shown as the text of joinedUsersCount; it is a String, so callers format the count themselves.
   */
  @Bindable
  protected String mJoinedUsers;

  @Bindable
  protected Drawable mLikeIcon;

  @Bindable
  protected String mLikeCount;

  @Bindable
  protected Drawable mShareIcon;

  @Bindable
  protected String mShareCount;

  /**
   * Colour int applied to the three count texts and, on API 21 and later, as the tint of the three
   * icons; as a primitive it starts at 0 until setColor is called.
   */
  @Bindable
  protected int mColor;

  /**
   * The views passed here must be the ones at the matching positions of the layout; the subclass
   * takes them from its mapped bindings array.
   */
  protected ActionsInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsInfoLayout, TextView joinedUsersCount, TextView likeCount,
      TextView shareCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsInfoLayout = actionsInfoLayout;
    this.joinedUsersCount = joinedUsersCount;
    this.likeCount = likeCount;
    this.shareCount = shareCount;
  }

  public abstract void setJoinedUsersIcon(@Nullable Drawable joinedUsersIcon);

  @Nullable
  public Drawable getJoinedUsersIcon() {
    return mJoinedUsersIcon;
  }

  public abstract void setJoinedUsers(@Nullable String joinedUsers);

  @Nullable
  public String getJoinedUsers() {
    return mJoinedUsers;
  }

  public abstract void setLikeIcon(@Nullable Drawable likeIcon);

  @Nullable
  public Drawable getLikeIcon() {
    return mLikeIcon;
  }

  public abstract void setLikeCount(@Nullable String likeCount);

  @Nullable
  public String getLikeCount() {
    return mLikeCount;
  }

  public abstract void setShareIcon(@Nullable Drawable shareIcon);

  @Nullable
  public Drawable getShareIcon() {
    return mShareIcon;
  }

  public abstract void setShareCount(@Nullable String shareCount);

  @Nullable
  public String getShareCount() {
    return mShareCount;
  }

  /**
   * Takes a primitive, so unlike the other setters this value cannot be cleared with null.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static ActionsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link org.un.sdgsinaction.app.databinding.ActionsInfoLayoutBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActionsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Like every creation path here, this ends in inflateInternal with
    // R.layout.actions_info_layout, so the result is always built from that layout.
    return ViewDataBinding.<ActionsInfoLayoutBinding>inflateInternal(inflater, R.layout.actions_info_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActionsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link org.un.sdgsinaction.app.databinding.ActionsInfoLayoutBinding#inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActionsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attachment leave the inflated root detached; the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActionsInfoLayoutBinding>inflateInternal(inflater, R.layout.actions_info_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActionsInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link org.un.sdgsinaction.app.databinding.ActionsInfoLayoutBinding#bind(android.view.View)}
   */
  @NonNull
  @Deprecated
  public static ActionsInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base result; the view passed in is expected to come from actions_info_layout.
    return (ActionsInfoLayoutBinding)bind(bindingComponent, view, R.layout.actions_info_layout);
  }
}
