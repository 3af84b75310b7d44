/*
 * Fragment page showing the users behind one reaction in a vertical RecyclerView. newInstance puts
 * the ReactionDetailViewModel into the arguments, onCreate moves it into a ReactionListModel, and
 * onViewCreated builds the adapter from the model's list. A row click flows from the binder
 * through the adapter's listener to the popup listener as a user id.
 */
package com.ss.android.lark.reaction.widget.detailwindow.pager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.lark.reaction.R;
import com.ss.android.lark.reaction.widget.detailwindow.ReactionPopupFacade;
import com.ss.android.lark.reaction.widget.detailwindow.bean.ReactionDetailViewModel;

import java.io.Serializable;

/**
 * Reaction用户列表分页
 */
public class ReactionListFragment extends Fragment {
    private final static String TAG = "ReactionListFragment";

    /**
     * Bundle key shared by newInstance, which writes the view model, and onCreate, which reads it
     * back.
     */
    private final static String REACTION_INFO = "reaction_info";
    private View mRootView;
    private RecyclerView mRecyclerView;
    private ReactionListAdapter mAdapter;
    private ReactionPopupFacade.IReactionPopupListener mListener;
    private ReactionListModel mModel;

    /**
     * Passing the data through setArguments rather than a constructor lets the framework rebuild
     * the fragment with the same view model after it is recreated.
     */
    public static ReactionListFragment newInstance(ReactionDetailViewModel userInfoList) {
        ReactionListFragment fragment = new ReactionListFragment();
        Bundle args = new Bundle();
        args.putSerializable(REACTION_INFO, userInfoList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is always created, even without arguments, so setupRecyclerView can read it
        // and gets an empty list when no view model was supplied.
        mModel = new ReactionListModel();
        if (getArguments() != null) {
            Serializable viewModel = getArguments().getSerializable(REACTION_INFO);
            if (viewModel != null) {
                mModel.setDetailViewModel((ReactionDetailViewModel) viewModel);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_reaction_list_pager, container, false);
        return mRootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Looks the RecyclerView up in the root view that onCreateView inflated.
        mRecyclerView = mRootView.findViewById(R.id.vp_reaction_list);
        // setupRecyclerView must run first, because bindListener dereferences mAdapter, which is
        // only assigned there.
        setupRecyclerView();
        bindListener();
    }



    /**
     * Can be called before or after the view exists, because the adapter callback reads mListener
     * only when a row is clicked.
     */
    public void setOnItemClickListener(ReactionPopupFacade.IReactionPopupListener listener) {
        this.mListener = listener;
    }

    private void bindListener() {
        // Set right after the adapter is attached, ahead of the layout pass that first binds rows,
        // so the lazily built binder picks up this callback.
        mAdapter.setItemClickListener(userId -> {
            if (mListener != null) {
                mListener.onUserClick(userId);
            }
        });
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ReactionListAdapter(getContext(), mModel.getUserInfoList());
        mRecyclerView.setAdapter(mAdapter);

    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
