package com.privero.record.model

import com.privero.record.R

/**
 * A tip about one of the app's tools: link is the page WebPage opens, cover a drawable resource.
 */
data class Skill(val title: String, val link: String, val time: String, val cover: Int)

/** The tips shown on Home and in the Skills tab; their pages ship in the app's assets. */
val skillData = listOf(
    Skill("如何录制屏幕", "file:///android_asset/skill1.html", "2026-01-01", R.drawable.skill_cover1),
    Skill("如何把视频转成GIF", "file:///android_asset/skill2.html", "2026-01-02", R.drawable.skill_cover2),
    Skill("如何压缩视频", "file:///android_asset/skill3.html", "2026-01-03", R.drawable.skill_cover3)
)
