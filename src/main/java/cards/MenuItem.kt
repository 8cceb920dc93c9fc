package cards

/** A menu card: image, title and description (funds menu, action lists). */
data class MenuItem(
    @JvmField val imageResId: Int,
    @JvmField val title: String,
    @JvmField val description: String
) {
    constructor(image: Int, title: CharSequence, desc: CharSequence) : this(image, title.toString(), desc.toString())
}
