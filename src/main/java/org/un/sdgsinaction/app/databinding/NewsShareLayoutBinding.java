/*
 * Declares the share block's binding: it exposes the share count text and share icon views and
 * three bindable values (a color, an icon drawable and a count string), whose setters are left
 * abstract for the implementation to bind. Static inflate and bind methods create the binding from
 * the news_share_layout resource, either by inflating it or by attaching to an already inflated
 * view.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class NewsShareLayoutBinding extends ViewDataBinding {
  /**
   * Holds the color int that the implementation applies as the count text's color.
   */
  @Bindable
  protected int mColor;

  @Bindable
  protected Drawable mShareIcon;

  @Bindable
  protected String mShareCount;

  public final TextView shareCount;

  public final ImageView shareIcon;

  /**
   * Stores the two view references found by the implementation's mapBindings call; the local field
   * count is passed straight through.
   */
  protected NewsShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareCount, ImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareCount = shareCount;
    this.shareIcon = shareIcon;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setShareIcon(Drawable shareIcon);

  public Drawable getShareIcon() {
    return mShareIcon;
  }

  public abstract void setShareCount(String shareCount);

  public String getShareCount() {
    return mShareCount;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to
   * root.
   */
  public static NewsShareLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static NewsShareLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<NewsShareLayoutBinding>inflateInternal(inflater, R.layout.news_share_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  public static NewsShareLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static NewsShareLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<NewsShareLayoutBinding>inflateInternal(inflater, R.layout.news_share_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated news_share_layout for the cast to succeed.
   */
  public static NewsShareLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static NewsShareLayoutBinding bind(View view, Object component) {
    return (NewsShareLayoutBinding)bind(component, view, R.layout.news_share_layout);
  }
}
