/*
 * Sets up the feedback screen once its binding exists: it writes the header title, then hands this
 * activity to two text watchers and two click listeners. Each listener also gets an index, so one
 * listener class can tell which view it serves.
 */
package com.soldemex.ssktqfwjc.ui.activity

import app.splash.FeedBackClickListener
import app.splash.SearchTextWatcher
import com.belvoro.ewmxns.base.BaseVMActivity
import com.soldemex.ssktqfwjc.viewmodel.MainViewModel
import com.solvitec.mjtqssk.databinding.ActivityFeedBackBinding

/**
 * Feedback form: submit is enabled while both the suggestion and the contact field hold text.
 */
class FeedBackActivity : BaseVMActivity<MainViewModel, ActivityFeedBackBinding>() {
    /**
     * Public and mutable, so code outside this class can set it; nothing shown here writes it
     * after it starts as false.
     */
    var suggestionFilled = false
    var connectionFilled = false

    override fun initView() {
        binding.mBoxHead.headCenterTitle.text = "意见反馈"
        // Both fields get the same watcher type and differ only in the second argument: 0 for the
        // suggestion field, 1 for the contact field.
        binding.mSuggestionEdit.addTextChangedListener(SearchTextWatcher(this, 0))
        binding.mConnectionEdit.addTextChangedListener(SearchTextWatcher(this, 1))
        // The submit box and the header's back view share one listener type, told apart by 0 and 1
        // in the same way.
        binding.mBoxBtn.setOnClickListener(FeedBackClickListener(this, 0))
        binding.mBoxHead.headBack.setOnClickListener(FeedBackClickListener(this, 1))
    }
}
