// Stand-in for Snap Kit login (com.snapchat.kit.sdk), not served by any registry here: the
// answer to a user-data request.
package com.snapchat.kit.sdk.login.api.models

class UserDataResult(val data: UserData?)

class UserData(val meData: MeData?)

class MeData(
    val displayName: String?,
    val externalId: String?,
    val idToken: String?,
    val bitmojiData: BitmojiData?,
)

class BitmojiData(val avatarId: String?, val twoDAvatarUrl: String?)
