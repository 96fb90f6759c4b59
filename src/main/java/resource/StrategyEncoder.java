/*
 * FileEncoder that also reports an int encode strategy per Options.
 */
package resource;

/**
 * A {@link FileEncoder} that also reports an encode strategy for the given options.
 *
 */
public interface StrategyEncoder extends FileEncoder {
  int getEncodeStrategy(Options options);
}
