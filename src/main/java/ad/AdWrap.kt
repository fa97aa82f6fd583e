package ad

/** Holds the one cached ad of a space and when it was loaded. */
class AdWrap {
    var ad: Any? = null
    var loadTime: Long = 0L

    fun get(): Any? = ad

    fun set(ad: Any?) {
        this.ad = ad
    }
}
