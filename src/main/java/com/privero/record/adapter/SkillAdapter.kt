/*
 * Binds each Skill to a skill_view_layout row by setting its time and title text and loading its
 * cover with Glide, and makes a tap on the row open WebPage for that skill.
 */
package com.privero.record.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privero.record.R
import com.privero.record.WebPage
import com.privero.record.model.Skill

class SkillAdapter(data: MutableList<Skill>?) :
    BaseQuickAdapter<Skill, BaseViewHolder>(R.layout.skill_view_layout, data) {

    override fun convert(holder: BaseViewHolder, item: Skill) {
        // The listener is set again on every bind, so a recycled row opens the skill it now shows;
        // WebPage gets the title and link under the same "data:title" and "data:link" keys
        // MineFragment uses.
        holder.itemView.setOnClickListener(object :  View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(context, WebPage::class.java)
                intent.putExtra("data:title", item.title)
                intent.putExtra("data:link", item.link)
                context.startActivity(intent)
            }
        })
        holder.getView<TextView>(R.id.time).setText(item.time)
        holder.getView<TextView>(R.id.title).setText(item.title)
        Glide.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.cover))
    }
}
