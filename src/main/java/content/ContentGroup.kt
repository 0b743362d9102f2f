package content

/** One rail of the home page: its title and cards. */
class ContentGroup(@JvmField val id: String, @JvmField val title: String, @JvmField val cards: List<i5.j>)
