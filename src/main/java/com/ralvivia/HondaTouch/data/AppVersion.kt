/*
 * Stores, in Realm, a named setting whose value is a comma-separated list of version strings,
 * keyed by a string id. versionList splits that value into single versions, and getLargestVersion
 * walks the list, comparing major, minor and patch as integers. Both calls need value to be
 * non-null. Every entry must also have at least three dot-separated numeric parts.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AppVersion : RealmObject() {


    /**
     * String primary key taken from the JSON "id".
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private var id: String? = null

    @Expose
    @SerializedName("name")
    private var name: String? = null

    @Expose
    @SerializedName("value")
    private var value: String? = null

    @Expose
    @SerializedName("createdAt")
    private var createdAt: String? = null

    @Expose
    @SerializedName("modifiedAt")
    private var modifiedAt: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getValue(): String? {
        return value
    }

    fun setValue(value: String?) {
        this.value = value
    }

    fun getCreatedAt(): String? {
        return createdAt
    }

    fun setCreatedAt(createdAt: String?) {
        this.createdAt = createdAt
    }

    fun getModifiedAt(): String? {
        return modifiedAt
    }

    fun setModifiedAt(modifiedAt: String?) {
        this.modifiedAt = modifiedAt
    }

    /**
     * Removes every space, then splits on commas: "1.2.3, 1.10.0" gives ["1.2.3", "1.10.0"]. A
     * null value throws here.
     */
    fun versionList(): List<String> {
        return ArrayList(value!!.replace(" ", "").split(","))
    }

    /**
     * Compares parts as numbers, not text: for "1.2.3, 1.10.0", "1.2.3" is kept first, then minor
     * 10 > 2 replaces it, giving "1.10.0". Ties keep the earlier entry. Parts past the third are
     * ignored when comparing but kept in the result.
     */
    fun getLargestVersion(): String {

        val largestVersion = ArrayList<String>()
        val largestVersion2 = ArrayList<String>()
        largestVersion2.add("1.1.11")
        largestVersion2.add("1.2.23")
        for (version in versionList()) {
            val versionNumbers = version.split(".")

            // Extract major, minor, and patch version numbers
            val major = versionNumbers[0].toInt()
            // An entry with fewer than three parts throws IndexOutOfBoundsException, and a
            // non-numeric part throws NumberFormatException.
            val minor = versionNumbers[1].toInt()
            val patch = versionNumbers[2].toInt()

            // The zeros are never compared, because the empty case is handled by the first branch
            // below.
            val largestMajor = if (largestVersion.isNotEmpty()) largestVersion[0].toInt() else 0
            val largestMinor = if (largestVersion.isNotEmpty()) largestVersion[1].toInt() else 0
            val largestPatch = if (largestVersion.isNotEmpty()) largestVersion[2].toInt() else 0


            // Compare with the largest version found so far
            if (largestVersion.isEmpty()) {
                largestVersion.addAll(versionNumbers)
            } else if (major > largestMajor) {
                largestVersion.clear()
                largestVersion.addAll(versionNumbers)
            } else if (major == largestMajor && minor > largestMinor) {
                largestVersion.clear()
                largestVersion.addAll(versionNumbers)
            } else if (major == largestMajor && minor == largestMinor && patch > largestPatch) {
                largestVersion.clear()
                largestVersion.addAll(versionNumbers)
            }

        }

        // The stored parts are joined back with dots, so the winning entry is returned unchanged.
        return largestVersion.joinToString(".")
    }
}
