/*
 * Lays out a goal's detail screen as one RecyclerView list of mixed row models, with one view type
 * per model class. getItemViewType maps each model class to a layout resource ID.
 * onCreateViewHolder inflates that same ID through data binding and wraps it in the matching
 * holder, and onBindViewHolder gets the model back by holder class. A model class not handled here
 * goes to DetailAdapter in all three steps. Holders copy the listener and goal ID when they are
 * created, so setOnDetailListener and setGoalId should run before rows are built. Clicks reach the
 * screen through OnGoalDetailListener, which adds case-study, related-action and view-more
 * callbacks to the base listener.
 */
package org.un.sdgsinaction.app.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.databinding.ActionsDefaultRowBinding;
import org.un.sdgsinaction.app.databinding.DetailButtonLinksRowBinding;
import org.un.sdgsinaction.app.databinding.DetailCaseStudiesRowBinding;
import org.un.sdgsinaction.app.databinding.DetailCollapsibleTextRowBinding;
import org.un.sdgsinaction.app.databinding.DetailGoalTextRowBinding;
import org.un.sdgsinaction.app.databinding.DetailGoalTitleRowBinding;
import org.un.sdgsinaction.app.databinding.DetailLinksRowBinding;
import org.un.sdgsinaction.app.databinding.DetailTitleBinding;
import org.un.sdgsinaction.app.databinding.SpacerRowBinding;
import org.un.sdgsinaction.app.databinding.ViewMoreRowBinding;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.detail.DetailAction;
import org.un.sdgsinaction.app.model.detail.DetailButtonLinks;
import org.un.sdgsinaction.app.model.detail.DetailCaseStudies;
import org.un.sdgsinaction.app.model.detail.DetailCollapsibleText;
import org.un.sdgsinaction.app.model.detail.DetailGoalText;
import org.un.sdgsinaction.app.model.detail.DetailGoalTitle;
import org.un.sdgsinaction.app.model.detail.DetailLinks;
import org.un.sdgsinaction.app.model.detail.DetailTitle;
import org.un.sdgsinaction.app.model.detail.DetailViewMore;
import org.un.sdgsinaction.app.model.detail.DetailsSpacer;
import org.un.sdgsinaction.app.model.news.News;

public class GoalDetailAdapter extends DetailAdapter
{
    private static final String TAG = GoalDetailAdapter.class.getSimpleName();
    /**
     * The same object as the base listener when it is set through setOnDetailListener. It is kept
     * here with its narrower type so holders can call the goal-specific callbacks.
     */
    protected OnGoalDetailListener mOnGoalDetailListener;
    /**
     * Passed to each button-links holder at creation; holders made before setGoalId keep the
     * previous value, 0 by default.
     */
    private int mGoalId;

    public GoalDetailAdapter( List<Object> data ) {
        super( data );
    }

    /**
     * Hands the listener to the base class and also keeps the typed reference. Rows built after
     * this call get it; holders that already exist keep whatever they captured.
     */
    public void setOnDetailListener( OnGoalDetailListener onDetailListener ) {
        super.setOnDetailListener( onDetailListener );
        mOnGoalDetailListener = onDetailListener;
    }

    public int getGoalId() {
        return mGoalId;
    }

    public void setGoalId( int goalId ) {
        mGoalId = goalId;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // viewType is the layout resource ID from getItemViewType, so it is inflated directly, and
        // each cast below holds because that layout generates that binding class.
        ViewDataBinding binding = DataBindingUtil.inflate( LayoutInflater.from( parent.getContext() ), viewType, parent, false );
        switch ( viewType ) {
            case R.layout.detail_goal_title_row:
                return new DetailGoalTitleViewHolder( (DetailGoalTitleRowBinding) binding );
            case R.layout.detail_goal_text_row:
                return new DetailGoalTextViewHolder( (DetailGoalTextRowBinding) binding );
            case R.layout.detail_collapsible_text_row:
                return new DetailCollapsibleTextViewHolder( (DetailCollapsibleTextRowBinding) binding );
            case R.layout.detail_button_links_row:
                return new DetailButtonLinksViewHolder( (DetailButtonLinksRowBinding) binding, mOnDetailListener, mGoalId );
            case R.layout.detail_links_row:
                return new DetailLinksViewHolder( (DetailLinksRowBinding) binding, this.mOnGoalDetailListener );
            case R.layout.detail_case_studies_row:
                // The base-typed field is cast here, which holds when the listener was set through
                // setOnDetailListener with an OnGoalDetailListener.
                return new DetailCaseStudiesViewHolder( (DetailCaseStudiesRowBinding) binding, (OnGoalDetailListener) mOnDetailListener );
            case R.layout.detail_title:
                return new DetailTitleViewHolder( (DetailTitleBinding) binding );
            case R.layout.actions_default_row:
                return new ActionViewHolder( (ActionsDefaultRowBinding) binding, mOnGoalDetailListener );
            case R.layout.spacer_row:
                return new DetailSpacerViewHolder( (SpacerRowBinding) binding );
            case R.layout.view_more_row:
                return new ViewMoreViewHolder( (ViewMoreRowBinding) binding, mOnGoalDetailListener );
            default:
                // Layouts not listed go to DetailAdapter, which must also supply the matching view
                // type and binding.
                return super.onCreateViewHolder( parent, viewType );
        }
    }

    @Override public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
        // Dispatches on holder class, then casts the model at the same position. The casts hold
        // only while getItemViewType and onCreateViewHolder stay paired, so that a model mapped to
        // a layout always meets the holder built for that layout.
        if ( holder instanceof DetailGoalTitleViewHolder ) {
            ( (DetailGoalTitleViewHolder) holder ).bind( (DetailGoalTitle) mDetails.get( position ) );
        }
        else if ( holder instanceof DetailGoalTextViewHolder ) {
            ( (DetailGoalTextViewHolder) holder ).bind( (DetailGoalText) mDetails.get( position ) );
        }
        else if ( holder instanceof DetailCollapsibleTextViewHolder ) {
            ( (DetailCollapsibleTextViewHolder) holder ).bind( (DetailCollapsibleText) mDetails.get( position ) );
        }
        else if ( holder instanceof DetailButtonLinksViewHolder ) {
            ( (DetailButtonLinksViewHolder) holder ).bind( (DetailButtonLinks) mDetails.get( position ) );
        }
        else if ( holder instanceof DetailLinksViewHolder ) {
            ( (DetailLinksViewHolder) holder ).bind( (DetailLinks) mDetails.get( position ) );
        }
        else if ( holder instanceof DetailCaseStudiesViewHolder ) {
            ( (DetailCaseStudiesViewHolder) holder ).bind( (DetailCaseStudies) mDetails.get( position ) );
        }
        else if ( holder instanceof DetailTitleViewHolder ) {
            // Title rows are given the plain title and colour rather than the model, because the
            // holder sets the two binding variables separately.
            DetailTitle detailTitle = (DetailTitle) mDetails.get( position );
            ( (DetailTitleViewHolder) holder ).bind( detailTitle.getTitle(), detailTitle.getBackgroundColour() );
        }
        else if ( holder instanceof ActionViewHolder ) {
            ( (ActionViewHolder) holder ).bind( ( (DetailAction) mDetails.get( position ) ).getAction() );
        }
        else if ( holder instanceof DetailSpacerViewHolder ) {
            ( (DetailSpacerViewHolder) holder ).bind();
        }
        else if ( holder instanceof ViewMoreViewHolder ) {
            DetailViewMore detailViewMore = (DetailViewMore) mDetails.get( position );
            ( (ViewMoreViewHolder) holder ).bind( detailViewMore.getColour() );
        }
        else {
            Log.d( TAG, "ViewHolder =" + holder.getClass().getSimpleName() );
            // Holders built by the base class are bound by its own rules.
            super.onBindViewHolder( holder, position );
        }
    }

    /**
     * Returns a layout resource ID as the view type, so onCreateViewHolder needs no lookup table.
     * The instanceof chain runs top to bottom, so a model that is an instance of two listed
     * classes takes the first match.
     */
    @Override public int getItemViewType( int position ) {
        Object object = mDetails.get( position );
        if ( object instanceof DetailGoalTitle ) {
            return R.layout.detail_goal_title_row;
        }
        else if ( object instanceof DetailGoalText ) {
            return R.layout.detail_goal_text_row;
        }
        else if ( object instanceof DetailCollapsibleText ) {
            return R.layout.detail_collapsible_text_row;
        }
        else if ( object instanceof DetailButtonLinks ) {
            return R.layout.detail_button_links_row;
        }
        else if ( object instanceof DetailLinks ) {
            return R.layout.detail_links_row;
        }
        else if ( object instanceof DetailCaseStudies ) {
            return R.layout.detail_case_studies_row;
        }
        else if ( object instanceof DetailTitle ) {
            return R.layout.detail_title;
        }
        else if ( object instanceof DetailAction ) {
            return R.layout.actions_default_row;
        }
        else if ( object instanceof DetailsSpacer ) {
            return R.layout.spacer_row;
        }
        else if ( object instanceof DetailViewMore ) {
            return R.layout.view_more_row;
        }
        Log.d( TAG, "getItemViewType = " + object.getClass().getSimpleName() );
        // Any other model class takes the base class's type, which must be one DetailAdapter can
        // both create and bind.
        return super.getItemViewType( position );
    }

    /**
     * Screen callbacks for the goal-specific rows, added to the link callbacks of
     * OnDetailListener.
     */
    public interface OnGoalDetailListener extends OnDetailListener
    {
        void onCaseStudyClicked( News caseStudy );

        void onRelatedActionClicked( Action action );

        void onViewMoreClicked();
    }

    /**
     * Binds the goal title model. executePendingBindings applies the values at once rather than on
     * the next frame, so the row has its final content when RecyclerView measures it.
     */
    public static class DetailGoalTitleViewHolder extends RecyclerView.ViewHolder
    {
        private DetailGoalTitleRowBinding mBinding;

        public DetailGoalTitleViewHolder( DetailGoalTitleRowBinding binding ) {
            super( binding.getRoot() );
            mBinding = binding;
        }

        public void bind( DetailGoalTitle goalTitle ) {
            mBinding.setDetailGoalTitle( goalTitle );
            mBinding.executePendingBindings();
        }
    }

    /**
     * Same pattern as the title holder, applied to the goal's text model.
     */
    public static class DetailGoalTextViewHolder extends RecyclerView.ViewHolder
    {
        private DetailGoalTextRowBinding mBinding;

        public DetailGoalTextViewHolder( DetailGoalTextRowBinding binding ) {
            super( binding.getRoot() );
            mBinding = binding;
        }

        public void bind( DetailGoalText goalText ) {
            mBinding.setDetailGoalText( goalText );
            mBinding.executePendingBindings();
        }
    }

    /**
     * Expandable text row; both the title and the expand button toggle the model's visible flag.
     */
    public static class DetailCollapsibleTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private DetailCollapsibleTextRowBinding mBinding;

        public DetailCollapsibleTextViewHolder( DetailCollapsibleTextRowBinding binding ) {
            super( binding.getRoot() );
            mBinding = binding;
            mBinding.title.setOnClickListener( this );
            mBinding.expandButton.setOnClickListener( this );
        }

        /**
         * Expansion state lives in the model's ObservableBoolean, not in the holder, so it follows
         * the item when holders are recycled. A section whose title equals the localized intro
         * title is set open on every bind, so collapsing it lasts only until the row is bound
         * again.
         */
        public void bind( DetailCollapsibleText collapsibleText ) {
            String expandTitle = itemView.getContext().getString( R.string.goals_detail_intro_title );
            if ( collapsibleText.getTitle().equals( expandTitle ) ) {
                collapsibleText.visible.set( true );
            }

            mBinding.setDetailCollapsibleText( collapsibleText );
            mBinding.executePendingBindings();
        }

        /**
         * Reads the model back from the binding, so it toggles whichever item was last bound; a
         * bind must come first.
         */
        @Override public void onClick( View v ) {
            ObservableBoolean visible = mBinding.getDetailCollapsibleText().visible;
            visible.set( !visible.get() );
        }
    }

    /**
     * Row with a cartoon button and a why-it-matters button, each opening a link from the bound
     * model through the base listener.
     */
    public static class DetailButtonLinksViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private OnDetailListener mOnDetailListener;
        private DetailButtonLinksRowBinding mBinding;
        private DetailButtonLinks mDetailButtonLinks;
        private int mGoalId;

        public DetailButtonLinksViewHolder( DetailButtonLinksRowBinding binding, OnDetailListener onDetailListener, int goalId ) {
            super( binding.getRoot() );
            mGoalId = goalId;
            mBinding = binding;
            mOnDetailListener = onDetailListener;
            mBinding.cartoonButton.setOnClickListener( this );
            mBinding.whyItMattersButton.setOnClickListener( this );


            // The label is set once here, from the application context, rather than in bind, so
            // rebinding leaves it unchanged.
            String whyTitle = UNGlobalGoalsApplication.getContext().getString( R.string.goals_detail_why_matters_title );

            mBinding.whyItMattersButton.setText (whyTitle );
        }


        public void bind( DetailButtonLinks detailButtonLinks ) {
            mDetailButtonLinks = detailButtonLinks;
            mBinding.setDetailButtonLinks( detailButtonLinks );
            mBinding.executePendingBindings();
        }

        /**
         * Both buttons are routed here, and each opens its own link. mDetailButtonLinks is set in
         * bind, so a click must follow a bind.
         */
        @Override public void onClick( View v ) {
            if ( mOnDetailListener == null ) {
                return;
            }
            mOnDetailListener.onLinkClick(v == mBinding.whyItMattersButton ? mDetailButtonLinks.getWhyItMattersLink() : mDetailButtonLinks.getCartoonLink(),"");
        }
    }

    /**
     * Extends the base link row only to tint its arrow with the item's background colour.
     */
    public static class DetailLinksViewHolder extends DetailAdapter.DetailLinksViewHolder
    {

        public DetailLinksViewHolder( DetailLinksRowBinding binding, OnDetailListener onDetailListener ) {
            super( binding, onDetailListener );
        }

        @Override public void bind( DetailLinks detailLinks ) {
            super.bind( detailLinks );
            // MULTIPLY scales each arrow pixel by the colour, so a white arrow takes the colour
            // fully and transparent pixels stay clear.
            mBinding.linkArrow.setColorFilter( detailLinks.getBackgroundColour(), PorterDuff.Mode.MULTIPLY );
        }
    }

    /**
     * Row holding a horizontal nested list of case-study news items. The nested adapter and layout
     * manager are built once per holder and start empty; items arrive on the first bind.
     */
    public static class DetailCaseStudiesViewHolder extends RecyclerView.ViewHolder implements OnItemClickListener
    {
        private DetailCaseStudiesRowBinding mBinding;
        private OnGoalDetailListener mOnGoalDetailListener;
        private RecyclerView.LayoutManager mLayoutManager;
        private NewsNestedAdapter mAdapter;

        public DetailCaseStudiesViewHolder( DetailCaseStudiesRowBinding binding, OnGoalDetailListener onGoalDetailListener ) {
            super( binding.getRoot() );
             mBinding = binding;

            mOnGoalDetailListener = onGoalDetailListener;
            Drawable divider = ContextCompat.getDrawable( itemView.getContext(), R.drawable.feed_column_divider );
            mLayoutManager = new LinearLayoutManager( itemView.getContext(), LinearLayoutManager.HORIZONTAL, false );
            mAdapter = new NewsNestedAdapter( new ArrayList<News>() );
            mAdapter.setOnItemClickListener( this );

            // The divider is added only here; adding it in bind would stack one more decoration
            // each time the holder is reused.
            mBinding.recyclerView.addItemDecoration( new DividerItemDecoration( divider ) );
            mBinding.recyclerView.setItemAnimator( new DefaultItemAnimator() );
            mBinding.recyclerView.setLayoutManager( mLayoutManager );
            mBinding.recyclerView.setAdapter( mAdapter );
        }

        public void bind( DetailCaseStudies caseStudies ) {
            // The nested list is refilled when empty or when the holder is bound to another
            // DetailCaseStudies item.
            if ( mAdapter.getItemCount() <= 0 || mBinding.getDetailCaseStudies() != caseStudies ) {
                // The test compares object identity, so a different but equal DetailCaseStudies
                // object also triggers a refill. Clearing first keeps old items from mixing with
                // the new ones.
                mAdapter.clear();
                mAdapter.addAll( caseStudies.getCaseStudies() );
            }

            mBinding.setDetailCaseStudies( caseStudies );
            mBinding.executePendingBindings();
        }

        /**
         * position counts within the nested list, so the item comes from the nested adapter, not
         * from the outer mDetails.
         */
        @Override public void onItemClick( View view, int position ) {
            if ( mOnGoalDetailListener == null ) {
                return;
            }
            News news = mAdapter.getItem( position );
            mOnGoalDetailListener.onCaseStudyClicked( news );
        }
    }

    public static class DetailTitleViewHolder extends RecyclerView.ViewHolder
    {
        private DetailTitleBinding mBinding;

        public DetailTitleViewHolder( DetailTitleBinding binding ) {
            super( binding.getRoot() );
            mBinding = binding;
        }

        public void bind( String title, int colour ) {
            mBinding.setTitle( title );
            mBinding.setBackgroundColour( colour );
            mBinding.executePendingBindings();
        }
    }

    /**
     * Row for one related action; a click reports the action that is bound to it.
     */
    public static class ActionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private OnGoalDetailListener mOnGoalDetailListener;
        private ActionsDefaultRowBinding mBinding;

        public ActionViewHolder( ActionsDefaultRowBinding binding, OnGoalDetailListener onGoalDetailListener ) {
            super( binding.getRoot() );
            mOnGoalDetailListener = onGoalDetailListener;
            mBinding = binding;
        }

        public void bind( Action action ) {
            // Sorts the action's goals in place before binding, so the layout reads them in sorted
            // order; the model stays sorted afterward.
            action.sortGoals();
            mBinding.setAction( action );
            // Set on each bind; each call replaces the previous listener, so only one is ever
            // attached.
            mBinding.actionRowLayout.setOnClickListener( this );
            mBinding.executePendingBindings();
        }

        @Override public void onClick( View view ) {
            // Takes the action from the binding, so it reports the item this holder currently
            // shows.
            mOnGoalDetailListener.onRelatedActionClicked( mBinding.getAction() );
        }
    }

    /**
     * Spacer rows carry no data; bind only flushes pending bindings.
     */
    public static class DetailSpacerViewHolder extends RecyclerView.ViewHolder
    {
        private SpacerRowBinding mBinding;

        public DetailSpacerViewHolder( SpacerRowBinding binding ) {
            super( binding.getRoot() );
            mBinding = binding;
        }

        public void bind() {
            mBinding.executePendingBindings();
        }
    }

    /**
     * View-more button whose text and outline take the item's colour.
     */
    public static class ViewMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private OnGoalDetailListener mOnGoalDetailListener;
        private ViewMoreRowBinding mBinding;

        public ViewMoreViewHolder( ViewMoreRowBinding binding, OnGoalDetailListener onGoalDetailListener ) {
            super( binding.getRoot() );
            mBinding = binding;
            mOnGoalDetailListener = onGoalDetailListener;
            mBinding.viewMoreButton.setOnClickListener( this );
        }

        public void bind( int colour ) {
            mBinding.viewMoreButton.setTextColor( colour );
            Drawable drawable = mBinding.viewMoreButton.getBackground();
            // Recolours the background according to its drawable type. A ShapeDrawable gets its
            // paint colour, a GradientDrawable gets a 3-pixel stroke in the colour, and any other
            // background is left unchanged.
            if ( drawable instanceof ShapeDrawable) {
                ( (ShapeDrawable) drawable ).getPaint().setColor( colour );
            } else if ( drawable instanceof GradientDrawable) {
                ( (GradientDrawable) drawable ).setStroke( 3, colour );
            }
            mBinding.executePendingBindings();
        }

        @Override public void onClick( View view ) {
            // Passes no item data; the screen decides what to show next.
            mOnGoalDetailListener.onViewMoreClicked();
        }
    }
}
