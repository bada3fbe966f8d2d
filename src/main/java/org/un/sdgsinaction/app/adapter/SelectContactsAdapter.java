/*
 * Feeds a RecyclerView from one mixed list of row objects, where the runtime class of each entry
 * picks both the layout and the view holder. getItemViewType maps each entry class to a layout
 * resource id, onCreateViewHolder inflates that layout through data binding and builds the
 * matching holder, and onBindViewHolder casts the entry at the same position back to its class
 * before binding it. The presenter and the click listener are read only when a holder is created,
 * so setPresenter and setOnItemClickListener need to be called before rows are first laid out.
 * clear and addAll change the list without notifying the RecyclerView, so the caller must signal
 * changes itself.
 */
package org.un.sdgsinaction.app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.DetailSpinnerRowBinding;
import org.un.sdgsinaction.app.databinding.SelectContactRowBinding;
import org.un.sdgsinaction.app.databinding.SelectContactRowMoreBinding;
import org.un.sdgsinaction.app.databinding.SelectContactRowSocialTitleBinding;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.actions.Contact;
import org.un.sdgsinaction.app.model.detail.DetailSelectContactMoreView;
import org.un.sdgsinaction.app.model.detail.DetailSelectContactRow;
import org.un.sdgsinaction.app.model.detail.DetailSelectContactSocialTitle;
import org.un.sdgsinaction.app.model.detail.DetailSpinner;
import org.un.sdgsinaction.app.presenter.SelectContactsActivityPresenter;

public class SelectContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed to the constructor, kept by reference, so clear and addAll also change the
     * caller's list.
     */
    private List<Object> mDetails;
    /**
     * Captured by each "more" row holder when it is created, so a later setOnItemClickListener
     * does not reach holders already built.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Captured by each contact row holder when it is created, like the listener above.
     */
    private SelectContactsActivityPresenter mPresenter;

    public SelectContactsAdapter(List<Object> details) {
        mDetails = details;
    }

    /**
     * Empties the list in place without any notify call, so the RecyclerView sees the change only
     * once the caller notifies it.
     */
    public void clear() {
        this.mDetails.clear();
    }

    public void addAll(List<Object> details) {
        this.mDetails.addAll(details);
    }

    /**
     * Gives null rather than throwing for a position out of range; with 3 entries, both getItem(3)
     * and getItem(-1) return null.
     */
    public Object getItem(int position) {
        if (position < 0 || position >= mDetails.size()) {
            return null;
        } else {
            return mDetails.get(position);
        }
    }

    public void setPresenter(SelectContactsActivityPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getItemCount() {
        return mDetails.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The view type is a layout resource id from getItemViewType, so each case inflates the very
     * layout it matches on. Any other type, including the 0 given for an unknown entry class, only
     * logs and leaves result null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;

        switch (viewType) {
            case R.layout.select_contact_row: {
                SelectContactRowBinding selectContactRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.select_contact_row, parent, false);
                // Contact rows get the presenter so that tapping a contact can report the
                // selection change.
                result = new SelectContactViewHolder(selectContactRowBinding, mPresenter);
                break;
            }
            case R.layout.select_contact_row_social_title: {
                SelectContactRowSocialTitleBinding selectContactRowSocialTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.select_contact_row_social_title, parent, false);
                result = new SelectContactSocialTitleViewHolder(selectContactRowSocialTitleBinding);
                break;
            }
            case R.layout.select_contact_row_more: {
                SelectContactRowMoreBinding selectContactRowMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.select_contact_row_more, parent, false);
                // "More" rows get the listener, to which they report their bound position when
                // clicked.
                result = new SelectContactSocialMoreViewHolder(selectContactRowMoreBinding, mOnItemClickListener);
                break;
            }
            case R.layout.detail_spinner_row: {
                DetailSpinnerRowBinding detailSpinnerRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.detail_spinner_row, parent, false);
                result = new SpinnerViewHolder(detailSpinnerRowBinding);
                break;
            }
            default: {
                Log.e("Answers", "Invalid view type");
            }
        }

        return result;
    }

    /**
     * Checks the entry's class in this order and the first match wins; an entry of none of the
     * four classes yields 0, which onCreateViewHolder has no case for.
     */
    @Override
    public int getItemViewType(int position) {
        int result = 0;
        Object object = mDetails.get(position);

        if (object instanceof DetailSelectContactRow) {
            result = R.layout.select_contact_row;
        } else if (object instanceof DetailSelectContactSocialTitle) {
            result = R.layout.select_contact_row_social_title;
        } else if (object instanceof DetailSelectContactMoreView) {
            result = R.layout.select_contact_row_more;
        } else if (object instanceof DetailSpinner) {
            result = R.layout.detail_spinner_row;
        }

        return result;
    }

    /**
     * The holder's class decides the cast of the entry at this position, which holds only because
     * getItemViewType paired that entry's class with this holder's layout; a mismatch would throw
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectContactViewHolder) {
            SelectContactViewHolder selectContactViewHolder = (SelectContactViewHolder) holder;
            selectContactViewHolder.bind((DetailSelectContactRow) mDetails.get(position));
        } else if (holder instanceof SelectContactSocialTitleViewHolder) {
            SelectContactSocialTitleViewHolder selectContactSocialTitleViewHolder =
                    (SelectContactSocialTitleViewHolder) holder;
            selectContactSocialTitleViewHolder.bind(((DetailSelectContactSocialTitle) mDetails.get(position)).getSocialType());
        } else if (holder instanceof SelectContactSocialMoreViewHolder) {
            SelectContactSocialMoreViewHolder selectContactSocialMoreViewHolder =
                    (SelectContactSocialMoreViewHolder) holder;
            selectContactSocialMoreViewHolder.bind(position, (DetailSelectContactMoreView) mDetails.get(position));
        } else if (holder instanceof SpinnerViewHolder) {
            SpinnerViewHolder spinnerViewHolder = (SpinnerViewHolder) holder;
            spinnerViewHolder.bind();
        }
    }

    /**
     * One row showing two contacts side by side, each toggled by tapping its picture.
     */
    public static class SelectContactViewHolder extends RecyclerView.ViewHolder {

        private SelectContactRowBinding mBinding;
        private SelectContactsActivityPresenter mPresenter;

        public SelectContactViewHolder(@NonNull SelectContactRowBinding binding,
                                       SelectContactsActivityPresenter presenter) {
            super(binding.getRoot());
            mBinding = binding;
            mPresenter = presenter;
        }

        /**
         * Sets both contacts and installs fresh listeners on every bind, because a recycled holder
         * may have shown another pair; the listeners read the contacts back from the binding at
         * click time, so they always act on the pair bound last.
         */
        public void bind(DetailSelectContactRow contactRow) {
            Contact leftContact = contactRow.getLeft();
            Contact rightContact = contactRow.getRight();

            mBinding.setLeftContact(leftContact);
            mBinding.setRightContact(rightContact);

            mBinding.contactPictureLayoutLeft.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Contact aContact = mBinding.getLeftContact();

                    // Flips the selected flag on the model object itself, e.g. false becomes true,
                    // so the change persists in the adapter's list.
                    mBinding.getLeftContact().setSelected(aContact.isSelected() == false);

                    // Update the binding
                    mBinding.invalidateAll();

                    // Call the presenter to handle
                    mPresenter.handleContactSelectionChanged(mBinding.getLeftContact());
                }
            });

            mBinding.contactPictureLayoutRight.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Contact aContact = mBinding.getRightContact();

                    mBinding.getRightContact().setSelected(aContact.isSelected() == false);

                    // Update the binding
                    mBinding.invalidateAll();

                    // Call the presenter to handle
                    mPresenter.handleContactSelectionChanged(mBinding.getRightContact());
                }
            });
            // Applies the new variables at once instead of on the next frame, so the row shows the
            // right contacts before it is measured.
            mBinding.executePendingBindings();
        }
    }

    // ---------
    // View Holders (inner classes)
    // ---------
    public static class SelectContactSocialTitleViewHolder extends RecyclerView.ViewHolder {

        private SelectContactRowSocialTitleBinding mBinding;

        public SelectContactSocialTitleViewHolder(@NonNull SelectContactRowSocialTitleBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Receives only the title entry's social type string, not the entry itself.
         */
        public void bind(String socialType) {
            mBinding.setSocialType(socialType);
            mBinding.executePendingBindings();
        }
    }

    /**
     * A "more" row that forwards a click anywhere on the row to the adapter's OnItemClickListener.
     */
    public static class SelectContactSocialMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SelectContactRowMoreBinding mBinding;
        private OnItemClickListener mOnClickListener;
        /**
         * Position from the latest bind; this is what onClick reports, not the holder's current
         * adapter position.
         */
        private int mPosition;
        private String mSocialType;


        public SelectContactSocialMoreViewHolder(@NonNull SelectContactRowMoreBinding binding,
                                                 OnItemClickListener onClickListener) {
            super(binding.getRoot());
            mBinding = binding;
            mOnClickListener = onClickListener;
        }

        public void bind(int position, DetailSelectContactMoreView detailSelectContactMoreView) {
            mPosition = position;
            mSocialType = detailSelectContactMoreView.getSocialType();

            // The holder itself is the click handler, so the listener reads mPosition as of the
            // last bind.
            mBinding.getRoot().setOnClickListener(this);
            mBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view and the bound position to the adapter's listener.
            mOnClickListener.onItemClick(view, mPosition);
        }
    }

    /**
     * A spinner row with no data to set; bind only flushes pending bindings.
     */
    public static class SpinnerViewHolder extends RecyclerView.ViewHolder {

        private DetailSpinnerRowBinding mBinding;

        public SpinnerViewHolder(@NonNull DetailSpinnerRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind() {
            mBinding.executePendingBindings();
        }
    }
}
