package io.github.dorredor.picoclibasecommandgenerator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that marks the annotated class as a {@link picocli.CommandLine.IVersionProvider},
 * which will later be automatically registered in {@code BaseCommand}
 * to be used in the {@link picocli.CommandLine.Command#versionProvider} field.
 *
 * @see picocli.CommandLine.Command
 * @see picocli.CommandLine.Command#mixinStandardHelpOptions()
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
@SuppressWarnings("unused")
public @interface VersionProvider {}
