// Ad-service stand-in (Adad SDK): marker interface of the SDK's public types.
package ir.talriza;

public interface NoProguard {
}
