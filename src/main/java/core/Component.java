package core;

/**
 * A part of the sync SDK that carries one piece of data: a channel its set of listeners, an init
 * delegate its model.
 */
public class Component {
    public Object data;
}
