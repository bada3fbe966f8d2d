/*
 * Shows goals two per row in a RecyclerView, drawing the first row in a header layout and the rest
 * in the default layout. Row r holds the goals at list indexes 2r and 2r+1. getItemCount rounds
 * up, so an odd count still gets a last row with an empty right cell. Cell clicks are turned back
 * into that list index before they reach the OnItemClickListener held by BaseAdapter.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.GoalsDefaultRowBinding;
import org.un.sdgsinaction.app.databinding.GoalsHeaderRowBinding;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.goals.Goal;

public class GoalsAdapter extends BaseAdapter<Goal, RecyclerView.ViewHolder>
{

    public static final int COLUMN_HEADER = 1;
    /**
     * Column offsets within a row: the list index of a cell is row * COLUMN_COUNT + column, used
     * both for binding and for reporting clicks.
     */
    public static final int COLUMN_ONE = 0;
    public static final int COLUMN_TWO = 1;
    public static final int COLUMN_COUNT = 2;

    public GoalsAdapter( List<Goal> data ) {
        super( data );
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        ViewDataBinding binding = DataBindingUtil.inflate( LayoutInflater.from( parent.getContext() ), viewType, parent, false );
        // Any layout other than the header gets the default row holder. The listener is captured
        // here, so it must be set before rows are created.
        return viewType != R.layout.goals_header_row ? new DefaultRowViewHolder( (GoalsDefaultRowBinding) binding, mOnItemClickListener ) : new HeaderCellViewHolder( (GoalsHeaderRowBinding) binding, mOnItemClickListener );
    }

    @Override public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
        // Collects both cells for this row; a missing right-hand goal comes back from getGoal as
        // null.
        List<Goal> goals = new ArrayList<>();
        for ( int i = 0; i < COLUMN_COUNT; i++ ) {
            goals.add( getGoal( position, i ) );
        }

        // Row 0 always has the header type from getItemViewType, so the cast matches the holder
        // created for it.
        if ( position < 1 ) {
            ( (HeaderCellViewHolder) holder ).bind( goals.get( 0 ), goals.get( 1 ) );

        }
        else {
            ( (DefaultRowViewHolder) holder ).bind( goals.get( 0 ), goals.get( 1 ) );
        }
    }

    /**
     * Maps a row and column to a list index; for example, row 3, column 1 gives 7. An index past
     * the end returns null instead of throwing, as row 8, column 1 does with 17 goals (index 17).
     */
    private Goal getGoal( int position, int column ) {
        int index = ( position * COLUMN_COUNT ) + column;
        return index < mData.size() ? mData.get( index ) : null;
    }

    @Override public int getItemCount() {
        int size = mData.size();

        // Rounds up: 17 goals gives 18 / 2 = 9 rows, 16 gives 8, and an empty list gives 0.
        if ( size % 2 > 0 ) { size++; }

        return size / 2;
    }


    @Override public int getItemViewType( int position ) {
        if ( position < 1 ) {
            return R.layout.goals_header_row;
        }
        else {
            return R.layout.goals_default_row;
        }
    }

    /**
     * Header row whose layout wraps a default row, so it has the same left and right cells,
     * reached through goalsDefaultRowInclude.
     */
    public static class HeaderCellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private GoalsHeaderRowBinding mBinding;
        private OnItemClickListener mOnItemClickListener;

        public HeaderCellViewHolder( GoalsHeaderRowBinding binding, OnItemClickListener onItemClickListener ) {
            super( binding.getRoot() );
            mBinding = binding;
            mOnItemClickListener = onItemClickListener;

            mBinding.goalsDefaultRowInclude.leftGoalDefaultCellInclude.goalsDefaultCell.setOnClickListener( this );
            mBinding.goalsDefaultRowInclude.rightGoalDefaultCellInclude.goalsDefaultCell.setOnClickListener( this );
        }

        public void bind( Goal firstGoal, Goal secondGoal ) {
            mBinding.setFirstGoal( firstGoal );
            mBinding.setSecondGoal( secondGoal );
            mBinding.executePendingBindings();

        }

        @Override public void onClick( View view ) {
            if ( mOnItemClickListener == null ) {
                return;
            }

            int position;
            // The view ID picks the column, and adapterPosition * COLUMN_COUNT + column gives back
            // the list index; for example, the right cell of row 2 gives 5.
            switch ( view.getId() ) {
                case R.id.left_goal_default_cell_include:
                    position = getAdapterPosition() * COLUMN_COUNT + COLUMN_ONE;
                    mOnItemClickListener.onItemClick( view, position );
                    break;
                case R.id.right_goal_default_cell_include:
                    position = getAdapterPosition() * COLUMN_COUNT + COLUMN_TWO;
                    mOnItemClickListener.onItemClick( view, position );
                    break;
            }
        }
    }

    public static class DefaultRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private GoalsDefaultRowBinding mBinding;
        private OnItemClickListener mOnItemClickListener;

        public DefaultRowViewHolder( GoalsDefaultRowBinding binding, OnItemClickListener onItemClickListener ) {
            super( binding.getRoot() );
            mBinding = binding;
            mOnItemClickListener = onItemClickListener;

            mBinding.leftGoalDefaultCellInclude.goalsDefaultCell.setOnClickListener( this );
            mBinding.rightGoalDefaultCellInclude.goalsDefaultCell.setOnClickListener( this );
        }

        public void bind( Goal firstGoal, Goal secondGoal ) {
            mBinding.setFirstGoal( firstGoal );
            // the last row has no second goal when the goal count is odd
            if ( secondGoal != null && secondGoal.getLogo() != null ) {
                mBinding.setSecondGoal( secondGoal );
            }
            else {
                mBinding.setSecondGoal( secondGoal );
            }
            mBinding.executePendingBindings();
        }

        @Override public void onClick( View view ) {
            if ( mOnItemClickListener == null ) {
                return;
            }

            int position;
            switch ( view.getId() ) {
                case R.id.left_goal_default_cell_include:
                    position = getAdapterPosition() * COLUMN_COUNT + COLUMN_ONE;
                    mOnItemClickListener.onItemClick( view, position );
                    break;
                case R.id.right_goal_default_cell_include:
                    // Reports a right-cell click only when that cell holds a goal with a positive
                    // ID, so the empty cell in an odd-length last row does nothing.
                    if ( mBinding.getSecondGoal() != null && mBinding.getSecondGoal().getId() > 0 ) {
                        position = getAdapterPosition() * COLUMN_COUNT + COLUMN_TWO;
                        mOnItemClickListener.onItemClick( view, position );
                    }
                    break;
            }
        }
    }
}
