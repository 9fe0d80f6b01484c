// kotlinx-serialization's serial descriptor under the name AdCallbackHub uses.
package schema

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
