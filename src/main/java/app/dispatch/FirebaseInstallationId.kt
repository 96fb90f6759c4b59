package app.dispatch

/**
 * Firebase Installation ID and the auth token
 */
data class FirebaseInstallationId(
  val fid: String?,
  val authToken: String?
)
