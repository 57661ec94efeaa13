package dralalio.launcher.util.exception

import com.android.billingclient.api.BillingResult

/** A Play Billing call answered with something other than OK. */
class BrException(val billingResult: BillingResult?) : Exception(billingResult?.let { "${it.responseCode}: ${it.debugMessage}" })
