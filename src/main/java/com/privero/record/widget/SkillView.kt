/*
 * A card showing one Skill. init inflates the card layout into this view. setData fills in the
 * time and title, loads the cover with Glide, and makes a tap start WebPage with the skill's title
 * and link as extras.
 */
package com.privero.record.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.privero.record.R
import com.privero.record.WebPage
import com.privero.record.model.Skill

/**
 * One skill card on Home (skill_view_layout); a tap opens WebPage the way SkillAdapter's rows do.
 */
class SkillView(context: Context) : LinearLayout(context) {

    init {
        View.inflate(context, R.layout.skill_view_layout, this)
    }

    fun setData(skill: Skill) {
        findViewById<TextView>(R.id.time).text = skill.time
        findViewById<TextView>(R.id.title).text = skill.title
        Glide.with(context).load(skill.cover).into(findViewById<ImageView>(R.id.cover))
        // The listener is replaced on every setData call, so a reused card opens the latest skill.
        setOnClickListener {
            val intent = Intent(context, WebPage::class.java)
            // These extra keys are the ones the tests read back and WebPage shows.
            intent.putExtra("data:title", skill.title)
            intent.putExtra("data:link", skill.link)
            context.startActivity(intent)
        }
    }
}
