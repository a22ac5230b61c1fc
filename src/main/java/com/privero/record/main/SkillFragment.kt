/*
 * Builds the Skills tab: it inflates fragment_skill, sets the top bar's title and hands skillData
 * to a SkillAdapter.
 */
package com.privero.record.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.privero.record.R
import com.privero.record.adapter.SkillAdapter
import com.privero.record.model.skillData

/**
 * The Skills tab: every skillData entry as a row; a tap opens its page.
 */
class SkillFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_skill, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView is valid here because onCreateView has already returned the inflated layout.
        requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("使用技巧")
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.skill_list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // toMutableList gives the adapter its own list, which the read-only skillData cannot be.
        recyclerView.adapter = SkillAdapter(skillData.toMutableList())
    }
}
