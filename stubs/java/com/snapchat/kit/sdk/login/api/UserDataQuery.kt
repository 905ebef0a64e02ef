// Stand-in for Snap Kit login (com.snapchat.kit.sdk), not served by any registry here: the fields
// a user-data request asks for.
package com.snapchat.kit.sdk.login.api

class UserDataQuery private constructor(
    val displayName: Boolean,
    val externalId: Boolean,
    val idToken: Boolean,
    val bitmoji: BitmojiQuery?,
) {
    class Builder internal constructor() {
        private var displayName = false
        private var externalId = false
        private var idToken = false
        private var bitmoji: BitmojiQuery? = null

        fun withDisplayName() = apply { displayName = true }
        fun withExternalId() = apply { externalId = true }
        fun withIdToken() = apply { idToken = true }
        fun withBitmoji(query: BitmojiQuery) = apply { bitmoji = query }
        fun build() = UserDataQuery(displayName, externalId, idToken, bitmoji)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BitmojiQuery private constructor(val avatarId: Boolean, val twoDAvatarUrl: Boolean) {
    class Builder internal constructor() {
        private var avatarId = false
        private var twoDAvatarUrl = false

        fun withAvatarId() = apply { avatarId = true }
        fun withTwoDAvatarUrl() = apply { twoDAvatarUrl = true }
        fun build() = BitmojiQuery(avatarId, twoDAvatarUrl)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
