/*
 * Holds one shared static BuiltinEncoder, created with argument 2, for configurator use.
 */
package protobuf.encoding;

import builtin.BuiltinEncoder;
import config.Configurator;

public abstract class ProtobufConfig implements Configurator {
  public static final BuiltinEncoder CONFIG = new BuiltinEncoder(2);
}
