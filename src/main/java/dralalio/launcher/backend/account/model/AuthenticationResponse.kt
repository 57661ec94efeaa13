package dralalio.launcher.backend.account.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The account server's answer to a sign-in: the session token and the account's address. */
class AuthenticationResponse(val token: String, val email: String) {
    companion object {
        fun serializer(): KSerializer<AuthenticationResponse> = Serializer
    }

    private object Serializer : KSerializer<AuthenticationResponse> {
        /**
         * Element indexes 0 and 1 here must match the ones used in serialize and deserialize.
         */
        override val descriptor = buildClassSerialDescriptor("AuthenticationResponse") {
            element<String>("token")
            element<String>("email")
        }

        override fun serialize(encoder: Encoder, value: AuthenticationResponse) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.token)
            encodeStringElement(descriptor, 1, value.email)
        }

        override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
            // A field absent from the input stays empty instead of failing.
            var token = ""
            var email = ""
            while (true) {
                // Elements may come in any order, so the loop reads until DECODE_DONE.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> token = decodeStringElement(descriptor, 0)
                    1 -> email = decodeStringElement(descriptor, 1)
                    // An index outside the descriptor is rejected instead of being skipped.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw IllegalStateException("unexpected element $index")
                }
            }
            AuthenticationResponse(token, email)
        }
    }
}
