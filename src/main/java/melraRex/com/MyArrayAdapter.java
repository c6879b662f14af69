/*
 * An empty public class that declares no fields, constructors or methods.
 */
package melraRex.com;

public class MyArrayAdapter {

}
