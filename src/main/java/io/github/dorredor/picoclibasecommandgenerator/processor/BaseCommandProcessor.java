/*
 * Generates one picocli BaseCommand source on the first processing round, listing every class
 * annotated with picocli's Command as a subcommand. Its package comes from the packageName option
 * under the SPECIFIED strategy, otherwise from the first command found.
 */
package io.github.dorredor.picoclibasecommandgenerator.processor;

import io.github.dorredor.picoclibasecommandgenerator.annotation.*;
import java.io.*;
import java.util.*;
import javax.annotation.processing.*;
import javax.lang.model.element.*;

@SupportedAnnotationTypes("picocli.CommandLine.Command")
@SupportedOptions({"packageDetectionStrategy", "packageName"})
public class BaseCommandProcessor extends AbstractProcessor {

    private boolean generated;

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Later rounds must not write BaseCommand again, since the Filer rejects creating the same
        // source file twice.
        if (generated) return false;
        generated = true;
        var commands = roundEnv.getElementsAnnotatedWith(annotations.iterator().next());
        var options = processingEnv.getOptions();
        // An unknown strategy name makes valueOf throw IllegalArgumentException.
        var packageName = PackageDetectionStrategy.valueOf(options.getOrDefault("packageDetectionStrategy", "SAME_FIRST_COMMAND")) == PackageDetectionStrategy.SPECIFIED
                ? options.get("packageName")
                : processingEnv.getElementUtils().getPackageOf(commands.iterator().next());
        try (var writer = processingEnv.getFiler().createSourceFile(packageName + ".BaseCommand").openWriter()) {
            writer.write("package " + packageName + ";\n@picocli.CommandLine.Command(mixinStandardHelpOptions = true, ");
            for (var provider : roundEnv.getElementsAnnotatedWith(VersionProvider.class))
                writer.write("versionProvider = " + provider + ".class, ");
            writer.write("subcommands = {");
            // Each command leaves a trailing ", ", which Java allows before the closing brace of
            // an array initializer.
            for (var command : commands) writer.write(command + ".class, ");
            writer.write("})\npublic class BaseCommand {}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Returning false leaves the Command annotations unclaimed for other processors.
        return false;
    }
}
