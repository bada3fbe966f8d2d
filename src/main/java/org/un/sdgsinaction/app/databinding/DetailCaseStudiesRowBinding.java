/*
 * Abstract binding for the detail_case_studies_row layout. It holds title, empty-message and
 * progress-bar includes, a RecyclerView, and a bindable DetailCaseStudies whose setter a subclass
 * implements. The static factories inflate that layout or bind an existing view by its layout id;
 * the overloads without a component use DataBindingUtil's default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.un.sdgsinaction.app.model.detail.DetailCaseStudies;

public abstract class DetailCaseStudiesRowBinding extends ViewDataBinding {
    @NonNull
    public final DetailTitleBinding detailTitleInclude;
    @NonNull
    public final EmptyMessageBinding emptyMessageInclude;
    @NonNull
    public final ProgressBarBinding progressBarInclude;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass setter writes this field, and getDetailCaseStudies returns it unchanged, which
     * may be null.
     */
    @Bindable
    protected DetailCaseStudies mDetailCaseStudies;

    /**
     * _localFieldCount is the number of observed fields reserved for the subclass; the child
     * bindings and the list arrive already mapped from the root.
     */
    protected DetailCaseStudiesRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailTitleBinding detailTitleInclude
        , EmptyMessageBinding emptyMessageInclude
        , ProgressBarBinding progressBarInclude
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTitleInclude = detailTitleInclude;
        // setContainedBinding makes this binding the container of each include, so the includes'
        // rebinds are coordinated through it.
        setContainedBinding(this.detailTitleInclude);
        this.emptyMessageInclude = emptyMessageInclude;
        setContainedBinding(this.emptyMessageInclude);
        this.progressBarInclude = progressBarInclude;
        setContainedBinding(this.progressBarInclude);
        // The RecyclerView is a plain view rather than an include, so it is stored without any
        // container registration.
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass stores the model in mDetailCaseStudies and decides how its changes reach the
     * includes and the list.
     */
    public abstract void setDetailCaseStudies(@Nullable DetailCaseStudies detailCaseStudies);

    @Nullable
    public DetailCaseStudies getDetailCaseStudies() {
        return mDetailCaseStudies;
    }

    @NonNull
    public static DetailCaseStudiesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailCaseStudiesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates detail_case_studies_row into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<DetailCaseStudiesRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.detail_case_studies_row, root, attachToRoot, component);
    }
    @NonNull
    public static DetailCaseStudiesRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailCaseStudiesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view itself.
        return ViewDataBinding.<DetailCaseStudiesRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.detail_case_studies_row, null, false, component);
    }
    @NonNull
    public static DetailCaseStudiesRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailCaseStudiesRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout's id and then cast to this type.
        return (DetailCaseStudiesRowBinding)bind(component, view, org.un.sdgsinaction.app.R.layout.detail_case_studies_row);
    }
}
