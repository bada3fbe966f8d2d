/*
 * Shows one row per language and binds the language into its row. The row's footer view is visible
 * only on the last row, and clicks use the listener held by the base adapter.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.LanguageSelectRowBinding;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.languages.Language;

public class LanguageSelectAdapter extends BaseAdapter<Language, LanguageSelectAdapter.ViewHolder> {
    public LanguageSelectAdapter(List<Language> data) {
        super(data);
    }

    @Override
    public LanguageSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LanguageSelectRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.language_select_row, parent, false);
        return new LanguageSelectAdapter.ViewHolder(binding, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(LanguageSelectAdapter.ViewHolder holder, int position) {
        // The first test fails only for an empty list. With 4 languages the last index is 3, so
        // only position 3 shows the footer.
        boolean isLast = mData.size() - 1 != -1 && position == mData.size() - 1;
        holder.bind(mData.get(position), isLast);
    }

    public static class ViewHolder extends BaseAdapter.ViewHolder {
        private LanguageSelectRowBinding mBinding;

        public ViewHolder(LanguageSelectRowBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot(), onItemClickListener);
            mBinding = binding;
        }

        public void bind(Language language, boolean isFooter) {
            mBinding.setLanguage(language);
            // Both branches set the visibility because holders are recycled. Without the GONE
            // branch, a holder reused from the last row would keep its footer.
            if (isFooter) {
                mBinding.footer.setVisibility(View.VISIBLE);
            } else {
                mBinding.footer.setVisibility(View.GONE);
            }
            mBinding.executePendingBindings();
        }
    }
}
