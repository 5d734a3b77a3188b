@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("DispatchSupport")

package app.common.tracking

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import kotlinx.coroutines.channels.SendChannel

/*
 * Library calls of DispatchLambda's Compose / coroutines / navigation cases that Java cannot
 * write (mangled value-class names, Kotlin-internal types, a private library lambda).
 */

/** Case 0: Channel.trySend(Unit) on the receiver channel. */
@Suppress("UNCHECKED_CAST")
fun trySendUnit(channel: Any) {
    (channel as SendChannel<Unit>).trySend(Unit)
}

/** Case 1: sets the semantics role (a boxed androidx.compose.ui.semantics.Role). */
fun setRole(receiver: SemanticsPropertyReceiver, role: Any) {
    receiver.role = role as Role
}

/**
 * Case 2: FontFamilyResolverImpl's default typeface: the request resolved without its font
 * family; answers the resolved typeface.
 */
fun resolveDefaultTypeface(resolver: Any, request: Any): Any? {
    val typefaceRequest = request as TypefaceRequest
    return (resolver as FontFamily.Resolver).resolve(
        null,
        typefaceRequest.fontWeight,
        typefaceRequest.fontStyle,
        typefaceRequest.fontSynthesis
    ).value
}

/** Case 6: the FragmentNavigator's own view-lifecycle observer for the entry. */
@Suppress("UNCHECKED_CAST")
fun fragmentViewObserver(navigator: FragmentNavigator, entry: NavBackStackEntry): LifecycleEventObserver {
    val field = FragmentNavigator::class.java.getDeclaredField("fragmentViewObserver")
    field.isAccessible = true
    return (field.get(navigator) as (NavBackStackEntry) -> LifecycleEventObserver).invoke(entry)
}
