/*
 * Gives every page the host activity and context, captured in onAttach. onCreateView then builds
 * the page by inflating, binding and calling initViews, in that order.
 */
package caldalor.ijayu.gmoc.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the pages: inflates getLayoutId, binds it with ButterKnife and calls initViews.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity finds the host here because onAttach runs once the fragment is attached.
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves adding the view to the container to the fragment manager.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews so the ButterKnife fields are already set when initViews
        // runs.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }
}
