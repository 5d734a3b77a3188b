package app.endpoint

import app.migrate.Endpoint

/**
 * Where the family contacts are fetched from: the child's phone named by the scanned code, which
 * checks the same token the contact file is sealed with.
 */
fun contactsEndpoint(code: Endpoint): Endpoint = code
