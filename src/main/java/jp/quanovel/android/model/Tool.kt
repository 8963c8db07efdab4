package jp.quanovel.android.model

import androidx.annotation.DrawableRes

/**
 * One tool cell of the articles menu: its title and its image's drawable resource.
 */
class Tool(val title: String?, @DrawableRes val image: Int?)
