/*
 * Binds languages to rows whose switch copies its state into the language's selected flag. The
 * switch is disabled for the default language. Like the goals list, a caller can mark one position
 * for reset. The next bind of any row clears that mark, and it forces the switch off only if that
 * bind is the marked row. There is no change listener and no way to block a change.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.LanguagesSelectRowBinding;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.languages.Language;

public class LanguagesSelectAdapter extends BaseAdapter<Language, LanguagesSelectAdapter.ViewHolder> {
    private static final int DEFAULT_RESET_POSITION = -1;
    /**
     * -1 means no row is marked for reset.
     */
    private int mResetPosition = DEFAULT_RESET_POSITION;

    public LanguagesSelectAdapter(List<Language> data) {
        super(data);
    }

    /**
     * The mark is cleared by the next bind of any position. For example, after marking 2, if
     * position 0 is bound first, row 2 is never reset.
     */
    public void setResetPosition(int index) {
        mResetPosition = index;
    }

    @Override
    public LanguagesSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LanguagesSelectRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.languages_select_row, parent, false);
        return new LanguagesSelectAdapter.ViewHolder(binding, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(LanguagesSelectAdapter.ViewHolder holder, int position) {
        holder.bind(mData.get(position), mResetPosition == position);
        mResetPosition = DEFAULT_RESET_POSITION;
    }

    public static class ViewHolder extends BaseAdapter.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        private LanguagesSelectRowBinding mBinding;

        public ViewHolder(LanguagesSelectRowBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot(), onItemClickListener);
            mBinding = binding;
        }

        public void bind(Language language, boolean isReset) {
            mBinding.switchToggle.setOnCheckedChangeListener(this);
            // This runs on every bind because holders are recycled. Otherwise a row reused from
            // the default language would stay disabled.
            mBinding.switchToggle.setEnabled(!language.isDefault());
            mBinding.setLanguage(language);
            mBinding.executePendingBindings();
            // After this row's item is bound, so the listener unselects that item.
            if (isReset) {
                mBinding.switchToggle.setChecked(false);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Every change is copied into the bound language, including the forced reset from
            // bind.
            mBinding.getLanguage().setSelected(isChecked);
        }
    }
}
