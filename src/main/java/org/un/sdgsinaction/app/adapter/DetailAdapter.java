/*
 * Renders a detail screen from a mixed list of plain Objects and picks each row's layout from the
 * item's runtime type: DetailMedia gets the media row, DetailText gets the text row, and anything
 * else gets the gallery row. onCreateViewHolder inflates the binding from that layout id and wraps
 * it in the matching holder, and onBindViewHolder casts the item to the model that the holder
 * expects. User taps go to one OnDetailListener, which is copied into each holder when it is
 * created, so setOnDetailListener must come first. The links holder turns a list of links into
 * uppercase anchor text whose spans report taps through onLinkClick.
 */
package org.un.sdgsinaction.app.adapter;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.databinding.DetailGalleryRowBinding;
import org.un.sdgsinaction.app.databinding.DetailLinksRowBinding;
import org.un.sdgsinaction.app.databinding.DetailMediaRowBinding;
import org.un.sdgsinaction.app.databinding.DetailTextRowBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.helper.TextViewHelper;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.Link;
import org.un.sdgsinaction.app.model.detail.DetailGallery;
import org.un.sdgsinaction.app.model.detail.DetailLinks;
import org.un.sdgsinaction.app.model.detail.DetailMedia;
import org.un.sdgsinaction.app.model.detail.DetailText;
import org.un.sdgsinaction.app.web.HtmlTagHandler;

public class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<Object> mDetails;
    protected OnDetailListener mOnDetailListener;

    /**
     * The list is kept by reference. clear and addAll change it without notifying RecyclerView.
     */
    public DetailAdapter(List<Object> details) {
        mDetails = details;
    }

    public void setOnDetailListener(OnDetailListener onDetailListener) {
        this.mOnDetailListener = onDetailListener;
    }

    public void clear() {
        mDetails.clear();
    }

    public void addAll(List<Object> details) {
        mDetails.addAll(details);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflation happens before the switch, with the view type as the layout id. Each case then
        // casts the generic binding to the class generated for that layout.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case R.layout.detail_text_row:
                viewHolder = new DetailTextViewHolder((DetailTextRowBinding) binding);
                break;
            case R.layout.detail_media_row:
                viewHolder = new DetailMediaViewHolder((DetailMediaRowBinding) binding, mOnDetailListener);
                break;
            case R.layout.detail_gallery_row:
                viewHolder = new DetailGalleryViewHolder((DetailGalleryRowBinding) binding, mOnDetailListener);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The casts below hold because getItemViewType chose the layout from the same item's
        // runtime type.
        if (holder instanceof DetailMediaViewHolder) {
            ((DetailMediaViewHolder) holder).bind((DetailMedia) mDetails.get(position));
        } else if (holder instanceof DetailTextViewHolder) {
            ((DetailTextViewHolder) holder).bind((DetailText) mDetails.get(position));
        } else if (holder instanceof DetailGalleryViewHolder) {
            ((DetailGalleryViewHolder) holder).bind((DetailGallery) mDetails.get(position));
        }

    }

    @Override
    public int getItemViewType(int position) {

        // The row type depends only on the item's class, and instanceof checks run in order, so
        // media is tested before text.
        Object detail = mDetails.get(position);
        int viewType;

        if (detail instanceof DetailMedia) {
            viewType = R.layout.detail_media_row;
        } else if (detail instanceof DetailText) {
            viewType = R.layout.detail_text_row;
        } else {
            // Any item that is neither media nor text takes this branch and is bound as a
            // DetailGallery.
            viewType = R.layout.detail_gallery_row;
        }

        return viewType;
    }

    @Override
    public int getItemCount() {
        return mDetails.size();
    }

    public static class DetailLinksViewHolder extends RecyclerView.ViewHolder {

        protected DetailLinksRowBinding mBinding;
        protected OnDetailListener mOnDetailListener;

        public DetailLinksViewHolder(DetailLinksRowBinding binding, OnDetailListener onDetailListener) {
            super(binding.getRoot());
            mBinding = binding;
            mOnDetailListener = onDetailListener;

            // Links only receive taps with LinkMovementMethod set. setHtml sets it again after
            // replacing the text.
            mBinding.links.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public void bind(DetailLinks links) {
            mBinding.setDetailLinks(links);
            setHtml(links);
            mBinding.executePendingBindings();
        }

        public void setHtml(DetailLinks links) {

            // Html.fromHtml turns each anchor into a URLSpan. The text is then copied into a
            // mutable builder so those spans can be swapped.
            Spanned spanned = Html.fromHtml(getHtml(links), null, new HtmlTagHandler());
            SpannableStringBuilder ssBuilder = new SpannableStringBuilder(spanned);
            // getSpans returns an array snapshot, so removing and adding spans in the loop below
            // does not disturb the loop.
            URLSpan[] urls = ssBuilder.getSpans(0, spanned.length(), URLSpan.class);

            for (final URLSpan span : urls) {
                makeLinkClickable(ssBuilder, span);
            }

            mBinding.links.setText(ssBuilder);
            mBinding.links.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * Joins one anchor per link with no separator, so an empty link list gives empty text.
         */
        public String getHtml(DetailLinks links) {

            StringBuilder htmlBuilder = new StringBuilder();

            for (Link link : links.getLinks()) {
                //generate html Anchor tag containing link url and link description
                htmlBuilder.append(String.format("<a href=\"%1$s\">%2$s</a>", link.getLinkUrl(), link.getLinkDescription().toUpperCase()));
            }
            return htmlBuilder.toString();
        }

        public void makeLinkClickable(final SpannableStringBuilder ssBuilder, final URLSpan urlSpan) {

            // Start, end and flags are read before the old span is removed, because after removal
            // the builder no longer reports a range for it.
            int start = ssBuilder.getSpanStart(urlSpan);
            int end = ssBuilder.getSpanEnd(urlSpan);
            int flags = ssBuilder.getSpanFlags(urlSpan);

            // The replacement keeps the same URL but sends the tap to the listener instead of
            // opening the link directly.
            TextViewHelper.URLSpanNoUnderline clickable = new TextViewHelper.URLSpanNoUnderline(urlSpan.getURL()) {

                @Override
                public void onClick(View view) {
                    if (mOnDetailListener != null) {
                        // The second argument is the text covered by the tapped link's span.
                        mOnDetailListener.onLinkClick(urlSpan.getURL(), ssBuilder.subSequence(ssBuilder.getSpanStart(this), ssBuilder.getSpanEnd(this)).toString());
                    }
                }
            };
            // The new span covers the same range with the same flags, and then the original
            // URLSpan is removed, so only one span handles each tap.
            ssBuilder.setSpan(clickable, start, end, flags);
            ssBuilder.removeSpan(urlSpan);
        }
    }

    public static class DetailGalleryViewHolder extends RecyclerView.ViewHolder implements OnItemClickListener{

        private DetailGalleryRowBinding mBinding;
        private RecyclerView.LayoutManager mLayoutManager;
        private DetailGalleryAdapter mAdapter;
        private OnDetailListener mOnDetailListener;
        private ArrayList<Gallery> mGalleryItems;

        /**
         * Builds the inner horizontal gallery once per holder. Later binds only swap that
         * adapter's data.
         */
        public DetailGalleryViewHolder(DetailGalleryRowBinding binding, OnDetailListener onDetailListener) {
            super(binding.getRoot());

            mBinding = binding;
            mOnDetailListener = onDetailListener;

            mLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            mAdapter = new DetailGalleryAdapter(new ArrayList<>());

            // This holder is the inner adapter's click listener, so taps on gallery cells come
            // back here with the inner position.
            mAdapter.setOnItemClickListener(this);

            mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            mBinding.recyclerView.setLayoutManager(mLayoutManager);
            mBinding.recyclerView.setAdapter(mAdapter);
        }

        public void bind(DetailGallery detailGallery) {

            // BaseAdapter's clear and addAll do not notify, so notifyDataSetChanged is needed for
            // the inner list to redraw.
            mAdapter.clear();
            mAdapter.addAll(detailGallery.getGallery());
            mAdapter.notifyDataSetChanged();
            // The model's list is kept so a tap can pass the whole gallery along with the tapped
            // index.
            mGalleryItems = (ArrayList<Gallery>)detailGallery.getGallery();
            mBinding.setDetailGallery(detailGallery);
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(View view, int position) {

            if (mOnDetailListener == null)
                return;

            // The position is the tapped cell's index in the inner gallery adapter, not in the
            // outer detail list.
            mOnDetailListener.onMediaClick(position, mGalleryItems);

        }
    }

    public static class DetailTextViewHolder extends RecyclerView.ViewHolder {

        private DetailTextRowBinding mBinding;

        public DetailTextViewHolder(DetailTextRowBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Text rows have no click handling. All content comes from the layout's binding
         * expressions.
         */
        public void bind(DetailText detailText) {

            mBinding.setDetailNewsText(detailText);
            mBinding.executePendingBindings();
        }

    }

    public static class DetailMediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private DetailMediaRowBinding mBinding;
        private OnDetailListener mOnDetailListener;

        public DetailMediaViewHolder(DetailMediaRowBinding binding, OnDetailListener onDetailListener) {
            super(binding.getRoot());

            mBinding = binding;
            // Only the image view is clickable, not the whole row.
            mBinding.image.setOnClickListener(this);
            mOnDetailListener = onDetailListener;
        }

        /**
         * Binds the media item, then shows the play icon only when its gallery has a video source
         * for the current region setting.
         */
        public void bind(DetailMedia detailMedia) {

            mBinding.setDetailMedia(detailMedia);
            mBinding.executePendingBindings();

            // TextUtils.isEmpty treats a null string and an empty string the same, so either one
            // hides the play icon.
            if (PreferencesHelper.getIsInChina(UNGlobalGoalsApplication.getContext())) {
                if (detailMedia.getGallery() != null && !TextUtils.isEmpty(detailMedia.getGallery().getS3VideoUrl())) {
                    mBinding.playIcon.setVisibility(View.VISIBLE);
                } else {
                    mBinding.playIcon.setVisibility(View.GONE);
                }
            } else {
                if (detailMedia.getGallery() != null && !TextUtils.isEmpty(detailMedia.getGallery().getYoutubeKey())) {
                    mBinding.playIcon.setVisibility(View.VISIBLE);
                } else {
                    mBinding.playIcon.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {

            if (mOnDetailListener == null)
                return;

            // The gallery is read back from the binding, so a tap always refers to the item most
            // recently bound to this row.
            Gallery gallery = mBinding.getDetailMedia().getGallery();

            if (gallery != null) {
                mOnDetailListener.onMediaClick(gallery);
            }
        }
    }

    /**
     * The host must implement all three callbacks: a single media tap, a tap inside a gallery with
     * its position and full list, and a link tap with its URL and visible text.
     */
    public interface OnDetailListener {

        void onMediaClick(Gallery gallery);

        void onMediaClick(int position, ArrayList<Gallery> galleryList);

        void onLinkClick(String url, String linkText);

    }
}
